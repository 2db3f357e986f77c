/*
 * Gives typed access to five required views of the activity_start_live layout, including a
 * SurfaceView and a RecyclerView, under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up each id in a fixed order. It then either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class ActivityStartLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivZh;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final RelativeLayout tlTop;

  /**
   * Only bind calls this, and only after every view was found, so each field is non-null from then
   * on.
   */
  private ActivityStartLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivZh, @NonNull RecyclerView recycleView,
      @NonNull SurfaceView surfaceView, @NonNull RelativeLayout tlTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivZh = ivZh;
    this.recycleView = recycleView;
    this.surfaceView = surfaceView;
    this.tlTop = tlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while parent still supplies its
    // layout params. Attaching is done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup. If iv_back is found but iv_zh is not, the error
    // names iv_zh and the last three lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_zh;
      ImageView ivZh = rootView.findViewById(id);
      if (ivZh == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // views exist.
      return new ActivityStartLiveBinding((LinearLayout) rootView, ivBack, ivZh, recycleView,
          surfaceView, tlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
