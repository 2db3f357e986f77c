/*
 * Binds the fragment_zb_jj layout, exposing its RecyclerView and the TextView tvJj. inflate builds
 * the tree from R.layout.fragment_zb_jj and calls bind. bind finds recycle_view first and tv_jj
 * second, and creates the binding only when neither is null; otherwise it throws naming the
 * missing id.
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

public final class FragmentZbJjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvJj;

  private FragmentZbJjBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView,
      @NonNull TextView tvJj) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvJj = tvJj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZbJjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZbJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value the layout root; addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.fragment_zb_jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout because the constructor call casts it.
   */
  @NonNull
  public static FragmentZbJjBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = rootView.findViewById(id);
      if (tvJj == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field can be null.
      return new FragmentZbJjBinding((LinearLayout) rootView, recycleView, tvJj);
    }
    // A null recycle_view stops the search before tv_jj, so only the first missing id is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
