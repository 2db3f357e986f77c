/*
 * Holds typed references to the views of the activity_pay_record layout. inflate creates the
 * layout and hands its root to bind, and callers with an existing root can call bind directly.
 * bind resolves all 17 required views in a fixed order, then either builds an instance with every
 * one of them or throws an exception naming the first missing id. The private constructor only
 * stores the found views, and getRoot returns the root view bind received.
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

import com.zs.xww.R;

public final class ActivityPayRecordBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivJia1;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llN;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all lookups succeeded, so every stored view is non-null; the
   * argument order must match the call in bind.
   */
  private ActivityPayRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivJia1, @NonNull ImageView ivJian,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull LinearLayout llN,
      @NonNull LinearLayout llSc, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull RelativeLayout tlTop, @NonNull TextView tvKs, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivJia1 = ivJia1;
    this.ivJian = ivJian;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llN = llN;
    this.llSc = llSc;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tlTop = tlTop;
    this.tvKs = tvKs;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView below keeps root as the inflated layout root; a
    // non-null parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can name it.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, so the code after the block
    // runs only on failure.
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

      id = R.id.iv_jia1;
      // A view with this id but of another type than the declared one throws ClassCastException
      // instead of breaking out; this holds for every lookup in the block.
      ImageView ivJia1 = rootView.findViewById(id);
      if (ivJia1 == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = rootView.findViewById(id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_n;
      LinearLayout llN = rootView.findViewById(id);
      if (llN == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = rootView.findViewById(id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_ks;
      TextView tvKs = rootView.findViewById(id);
      if (tvKs == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      // Reached only when all 17 lookups found a view; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityPayRecordBinding((LinearLayout) rootView, ivBack, ivImg, ivJia1, ivJian,
          ivWx, ivZfb, llN, llSc, llWx, llZfb, tlTop, tvKs, tvName, tvNum, tvPay, tvPrice, tvTitle);
    }
    // For example, if iv_wx is absent, the earlier lookups pass and id holds R.id.iv_wx, so the
    // message ends with a name of the form package:id/iv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
