/*
 * Holds typed references to the views of the activity_live layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up fifteen required children by ID and passes them, with the root, to the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. The binding keeps no other
 * state, and every field is final, so each instance stays tied to the tree it was built from.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zs.xww.R;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree: the exact view given to bind, cast to LinearLayout, which getRoot
   * returns unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFd;

  @NonNull
  public final ImageView ivWkb;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llFf;

  @NonNull
  public final RelativeLayout llWkb;

  @NonNull
  public final LinearLayout llZbjs;

  @NonNull
  public final RelativeLayout rlZb;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWkb;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFd, @NonNull ImageView ivWkb, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llFf, @NonNull RelativeLayout llWkb, @NonNull LinearLayout llZbjs,
      @NonNull RelativeLayout rlZb, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvName, @NonNull TextView tvPrice1,
      @NonNull TextView tvTitle, @NonNull TextView tvWkb, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFd = ivFd;
    this.ivWkb = ivWkb;
    this.llBuy = llBuy;
    this.llFf = llFf;
    this.llWkb = llWkb;
    this.llZbjs = llZbjs;
    this.rlZb = rlZb;
    this.slidingTabLayout = slidingTabLayout;
    this.surfaceView = surfaceView;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvTitle = tvTitle;
    this.tvWkb = tvWkb;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; the caller
    // attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it, but attachToRoot is
    // false, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException, so
      // a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so the first null result breaks out with id
    // naming exactly that view. Lookups run in a fixed order, so when several views are absent
    // only the earliest one is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fd;
      ImageView ivFd = rootView.findViewById(id);
      if (ivFd == null) {
        break missingId;
      }

      id = R.id.iv_wkb;
      ImageView ivWkb = rootView.findViewById(id);
      if (ivWkb == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_ff;
      LinearLayout llFf = rootView.findViewById(id);
      if (llFf == null) {
        break missingId;
      }

      id = R.id.ll_wkb;
      RelativeLayout llWkb = rootView.findViewById(id);
      if (llWkb == null) {
        break missingId;
      }

      id = R.id.ll_zbjs;
      LinearLayout llZbjs = rootView.findViewById(id);
      if (llZbjs == null) {
        break missingId;
      }

      id = R.id.rl_zb;
      RelativeLayout rlZb = rootView.findViewById(id);
      if (rlZb == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wkb;
      TextView tvWkb = rootView.findViewById(id);
      if (tvWkb == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; a child
      // whose view type differs from its local's type fails the same way at its lookup.
      return new ActivityLiveBinding((LinearLayout) rootView, ivBack, ivFd, ivWkb, llBuy, llFf,
          llWkb, llZbjs, rlZb, slidingTabLayout, surfaceView, tvName, tvPrice1, tvTitle, tvWkb,
          viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so a missing surface view is reported by a name ending in
    // id/surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
