/*
 * Holds typed references to the views of the activity_order_details layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up every required
 * view by id in a fixed order and either builds an instance holding all of them or throws, naming
 * the first id it could not find. The private constructor only stores what bind found, so an
 * instance never holds a null view, and getRoot returns the same root view bind received.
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

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout root, reachable from outside only through getRoot; it is the exact view bind was
   * given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llFk;

  @NonNull
  public final LinearLayout llFkP;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llKd;

  @NonNull
  public final LinearLayout llM;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvFkTime;

  @NonNull
  public final TextView tvKd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOPrice;

  @NonNull
  public final TextView tvOTime;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWl;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null; the
   * parameter order must match the order in which bind passes the found views.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull LinearLayout llAdress, @NonNull LinearLayout llFk,
      @NonNull LinearLayout llFkP, @NonNull LinearLayout llGoods, @NonNull LinearLayout llKd,
      @NonNull LinearLayout llM, @NonNull LinearLayout llT, @NonNull RelativeLayout tlTop,
      @NonNull TextView tvAdress, @NonNull TextView tvCancel, @NonNull TextView tvDName,
      @NonNull TextView tvDjs, @NonNull TextView tvFkTime, @NonNull TextView tvKd,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvNum,
      @NonNull TextView tvOPrice, @NonNull TextView tvOTime, @NonNull TextView tvPPrice,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvWl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llAdress = llAdress;
    this.llFk = llFk;
    this.llFkP = llFkP;
    this.llGoods = llGoods;
    this.llKd = llKd;
    this.llM = llM;
    this.llT = llT;
    this.tlTop = tlTop;
    this.tvAdress = tvAdress;
    this.tvCancel = tvCancel;
    this.tvDName = tvDName;
    this.tvDjs = tvDjs;
    this.tvFkTime = tvFkTime;
    this.tvKd = tvKd;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvOPrice = tvOPrice;
    this.tvOTime = tvOTime;
    this.tvPPrice = tvPPrice;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvWl = tvWl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // is left for the caller to add to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. Any parent only
    // supplies layout params, and the explicit addView below does the attaching, so root stays the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when control leaves the labeled block
    // it still names the view that was missing.
    int id;
    // Each break missingId skips the remaining lookups and the return and lands on the exception
    // below; only a run in which all 28 lookups succeed reaches the constructor.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches rootView and its descendants. A view with this id but a type other
      // than ImageView makes the assignment throw ClassCastException instead of breaking out; the
      // same holds for every later lookup and its declared type.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_adress;
      LinearLayout llAdress = rootView.findViewById(id);
      if (llAdress == null) {
        break missingId;
      }

      id = R.id.ll_fk;
      LinearLayout llFk = rootView.findViewById(id);
      if (llFk == null) {
        break missingId;
      }

      id = R.id.ll_fk_p;
      LinearLayout llFkP = rootView.findViewById(id);
      if (llFkP == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_kd;
      LinearLayout llKd = rootView.findViewById(id);
      if (llKd == null) {
        break missingId;
      }

      id = R.id.ll_m;
      LinearLayout llM = rootView.findViewById(id);
      if (llM == null) {
        break missingId;
      }

      id = R.id.ll_t;
      LinearLayout llT = rootView.findViewById(id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_d_name;
      TextView tvDName = rootView.findViewById(id);
      if (tvDName == null) {
        break missingId;
      }

      id = R.id.tv_djs;
      TextView tvDjs = rootView.findViewById(id);
      if (tvDjs == null) {
        break missingId;
      }

      id = R.id.tv_fk_time;
      TextView tvFkTime = rootView.findViewById(id);
      if (tvFkTime == null) {
        break missingId;
      }

      id = R.id.tv_kd;
      TextView tvKd = rootView.findViewById(id);
      if (tvKd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_o_price;
      TextView tvOPrice = rootView.findViewById(id);
      if (tvOPrice == null) {
        break missingId;
      }

      id = R.id.tv_o_time;
      TextView tvOTime = rootView.findViewById(id);
      if (tvOTime == null) {
        break missingId;
      }

      id = R.id.tv_p_price;
      TextView tvPPrice = rootView.findViewById(id);
      if (tvPPrice == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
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

      // The cast requires the view given to bind to be a LinearLayout, otherwise a
      // ClassCastException is thrown here, after all lookups passed.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, ivBack, ivImg, llAdress, llFk,
          llFkP, llGoods, llKd, llM, llT, tlTop, tvAdress, tvCancel, tvDName, tvDjs, tvFkTime, tvKd,
          tvName, tvNo, tvNum, tvOPrice, tvOTime, tvPPrice, tvPay, tvPhone, tvPrice, tvState,
          tvTitle, tvWl);
    }
    // Worked example: if iv_back and iv_img are found but ll_adress is absent, id equals
    // R.id.ll_adress at the break. getResourceName turns that into a name of the form
    // package:id/ll_adress, and the message reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
