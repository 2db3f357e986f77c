/*
 * Gives typed access to the views of the activity_live_details layout. The inflate overloads build
 * the tree and delegate to bind, which resolves thirteen required children, among them a
 * RecyclerView and a ViewPager with its SlidingTabLayout. bind hands them with the root to the
 * private constructor. Any missing child stops construction with an exception that names its ID,
 * so a binding, once built, holds only non-null views.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zs.xww.R;

public final class ActivityLiveDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this same view that was passed to bind; it is the container activities pass to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llFf;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way in; the order of its arguments must match the order of the
   * fields bind collects.
   */
  private ActivityLiveDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull LinearLayout llBuy, @NonNull LinearLayout llFf,
      @NonNull RecyclerView recycleView, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull RelativeLayout tlTop, @NonNull TextView tvJj, @NonNull TextView tvName,
      @NonNull TextView tvPrice1, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llBuy = llBuy;
    this.llFf = llFf;
    this.recycleView = recycleView;
    this.slidingTabLayout = slidingTabLayout;
    this.tlTop = tlTop;
    this.tvJj = tvJj;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing tree the
    // caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent is used only for layout
    // params, and adding the view is left to the check below.
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id always holds the
    // last ID tried. For example, if tv_jj is absent, the search stops there and the later IDs are
    // never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = rootView.findViewById(id);
      if (tvJj == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; findViewById
      // searches the root and all of its descendants.
      return new ActivityLiveDetailsBinding((LinearLayout) rootView, ivBack, ivImg, llBuy, llFf,
          recycleView, slidingTabLayout, tlTop, tvJj, tvName, tvPrice1, tvTime, tvTitle, viewpager);
    }
    // Builds the message from the resource name of the failed ID, so the error names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
