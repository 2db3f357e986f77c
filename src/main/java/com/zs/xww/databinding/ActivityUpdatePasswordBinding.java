/*
 * Wraps the activity_update_password layout: three EditTexts, an ImageView, a RelativeLayout and a
 * TextView, found by id under a LinearLayout root. Construction goes from inflate to bind to the
 * private constructor. bind refuses to build the holder unless all six views exist, and otherwise
 * throws a NullPointerException naming the first one absent.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQrmm;

  @NonNull
  public final EditText etXmm;

  @NonNull
  public final EditText etYmm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvSure;

  /**
   * Argument order must match the call at the end of bind, since three parameters share the
   * EditText type and a swap would still compile.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etQrmm,
      @NonNull EditText etXmm, @NonNull EditText etYmm, @NonNull ImageView ivBack,
      @NonNull RelativeLayout tlTop, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etQrmm = etQrmm;
    this.etXmm = etXmm;
    this.etYmm = etYmm;
    this.ivBack = ivBack;
    this.tlTop = tlTop;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, returning the exact object bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding afterwards keeps the returned view the layout root,
    // which bind requires. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each miss breaks here with id already set. With et_qrmm and et_xmm present but et_ymm
    // absent, the thrown message names et_ymm and no later lookup runs.
    missingId: {
      id = R.id.et_qrmm;
      EditText etQrmm = rootView.findViewById(id);
      if (etQrmm == null) {
        break missingId;
      }

      id = R.id.et_xmm;
      EditText etXmm = rootView.findViewById(id);
      if (etXmm == null) {
        break missingId;
      }

      id = R.id.et_ymm;
      EditText etYmm = rootView.findViewById(id);
      if (etYmm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, etQrmm, etXmm, etYmm,
          ivBack, tlTop, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
