/*
 * Binds the views of the activity_confirm_order layout to typed fields, so callers reach them
 * without their own id lookups. A caller starts at one of the inflate methods, which build the
 * view tree and pass it to bind, or calls bind directly on a tree that already exists. bind looks
 * up every required id under the root and throws at the first one it cannot find. Otherwise it
 * passes all the views to the private constructor. Every field is final and set once there, so a
 * binding stays tied to the one tree it was built from.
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

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it is given to LinearLayout, so the
   * layout's root element must be one.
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
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llN;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvAName;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAdressEmpty;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each argument
   * can be marked NonNull. The argument order must match the call in bind exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivJia1, @NonNull ImageView ivJian,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull LinearLayout llAdress,
      @NonNull LinearLayout llN, @NonNull LinearLayout llSc, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout tlTop,
      @NonNull TextView tvAName, @NonNull TextView tvAdress, @NonNull TextView tvAdressEmpty,
      @NonNull TextView tvKs, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvWl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivJia1 = ivJia1;
    this.ivJian = ivJian;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llAdress = llAdress;
    this.llN = llN;
    this.llSc = llSc;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.rlAddress = rlAddress;
    this.tlTop = tlTop;
    this.tvAName = tvAName;
    this.tvAdress = tvAdress;
    this.tvAdressEmpty = tvAdressEmpty;
    this.tvKs = tvKs;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWl = tvWl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. The parent is still passed so the root's layout params are built for
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching is done by hand afterward, and addView is called on parent directly, so parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any id fails the same way as a direct bind
    // call.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and each one sets id first, so a break leaves id holding the
    // missing view's id. For example, if iv_back is found but iv_img is not, the message names
    // iv_img and no later id is checked.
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

      id = R.id.ll_adress;
      LinearLayout llAdress = rootView.findViewById(id);
      if (llAdress == null) {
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

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_a_name;
      TextView tvAName = rootView.findViewById(id);
      if (tvAName == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_adress_empty;
      TextView tvAdressEmpty = rootView.findViewById(id);
      if (tvAdressEmpty == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_wl;
      TextView tvWl = rootView.findViewById(id);
      if (tvWl == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, ivBack, ivImg, ivJia1,
          ivJian, ivWx, ivZfb, llAdress, llN, llSc, llWx, llZfb, rlAddress, tlTop, tvAName, tvAdress,
          tvAdressEmpty, tvKs, tvName, tvNum, tvPay, tvPhone, tvPrice, tvTitle, tvWl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
