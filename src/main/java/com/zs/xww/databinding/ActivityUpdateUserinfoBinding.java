/*
 * Maps the activity_update_userinfo layout onto nine typed fields: two ImageViews, three
 * LinearLayouts, a RelativeLayout and three TextViews, all below a LinearLayout root. Callers get
 * an instance from inflate or bind. bind is the one place where views are looked up, checking each
 * id in field order before the private constructor stores them. Because the fields are final and
 * checked, a caller can use any of them without null checks.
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

public final class ActivityUpdateUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order mirrors the field order and must match bind's constructor call. Several
   * parameters share a type, so a swap would compile and misassign views.
   */
  private ActivityUpdateUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull LinearLayout llNick, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTx, @NonNull RelativeLayout tlTop, @NonNull TextView tvNick,
      @NonNull TextView tvPhone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llNick = llNick;
    this.llPhone = llPhone;
    this.llTx = llTx;
    this.tlTop = tlTop;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the new root, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_update_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nine lookups run in sequence. If the first five succeed and tl_top is absent, id is
    // R.id.tl_top at the break, so the message names tl_top and the three TextView lookups are
    // skipped.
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

      id = R.id.ll_nick;
      LinearLayout llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_tx;
      LinearLayout llTx = rootView.findViewById(id);
      if (llTx == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdateUserinfoBinding((LinearLayout) rootView, ivBack, ivImg, llNick,
          llPhone, llTx, tlTop, tvNick, tvPhone, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
