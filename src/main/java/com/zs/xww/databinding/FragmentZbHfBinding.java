/*
 * Binds the fragment_zb_hf layout, exposing its RecyclerView and the TextView tvA. inflate creates
 * the tree from R.layout.fragment_zb_hf and hands it to bind. bind looks up recycle_view and then
 * tv_a, building the binding only if both are found and throwing with the missing id's name
 * otherwise.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class FragmentZbHfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvA;

  private FragmentZbHfBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView,
      @NonNull TextView tvA) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvA = tvA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZbHfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZbHfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; the parent supplies layout
    // parameters only.
    View root = inflater.inflate(R.layout.fragment_zb_hf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as the constructor call casts it.
   */
  @NonNull
  public static FragmentZbHfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      // Reached only when both recycle_view and tv_a were found.
      return new FragmentZbHfBinding((LinearLayout) rootView, recycleView, tvA);
    }
    // When tv_a is absent, recycle_view has already been found and id holds R.id.tv_a for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
