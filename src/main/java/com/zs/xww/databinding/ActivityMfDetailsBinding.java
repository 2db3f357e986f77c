/*
 * Gives typed access to the fourteen named children of the activity_mf_details layout. Besides
 * plain text, image and container views, these include a StandardGSYVideoPlayer, a
 * SlidingTabLayout and a ViewPager. A caller gets an instance from either inflate overload, which
 * builds the tree and passes its root to bind, or by calling bind on a tree it already has. bind
 * checks every child before the private constructor runs, so a returned object has all its fields
 * filled. A missing child ends in an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zs.xww.R;

public final class ActivityMfDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llColl;

  @NonNull
  public final LinearLayout llFf;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after each argument has passed its null check. The fields are final, so
   * these references never change for the life of the object.
   */
  private ActivityMfDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull ImageView ivBack,
      @NonNull ImageView ivColl, @NonNull LinearLayout llBuy, @NonNull LinearLayout llColl,
      @NonNull LinearLayout llFf, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull RelativeLayout tlTop, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.llBuy = llBuy;
    this.llColl = llColl;
    this.llFf = llFf;
    this.slidingTabLayout = slidingTabLayout;
    this.tlTop = tlTop;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed in but not attached here, because the attach flag is
    // false.
    View root = inflater.inflate(R.layout.activity_mf_details, parent, false);
    if (attachToParent) {
      // attachToParent true presumes a non-null parent, since addView is called on it directly.
      // This runs before bind, so the root stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step stores its id and breaks out on null, and the value left in id is the only record
    // of which child failed. Example: if tv_price were absent, the lookups from detail_player
    // through tv_num would succeed, and the exception would name tv_price without checking
    // tv_title, tv_type or viewpager.
    missingId: {
      id = R.id.detail_player;
      // The result of findViewById is cast to the declared type on assignment. A view with this id
      // but a different class therefore throws ClassCastException here instead of breaking out.
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_coll;
      LinearLayout llColl = rootView.findViewById(id);
      if (llColl == null) {
        break missingId;
      }

      id = R.id.ll_ff;
      LinearLayout llFf = rootView.findViewById(id);
      if (llFf == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast fails if the layout's root
      // is not a LinearLayout.
      return new ActivityMfDetailsBinding((LinearLayout) rootView, detailPlayer, ivBack, ivColl,
          llBuy, llColl, llFf, slidingTabLayout, tlTop, tvName, tvNum, tvPrice, tvTitle, tvType,
          viewpager);
    }
    // Only a break reaches this line. getResourceName gives the failed id in package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
