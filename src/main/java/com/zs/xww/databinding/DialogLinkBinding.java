/*
 * Gives typed access to the dialog_link layout's three ImageViews and one TextView beneath a
 * LinearLayout root. bind finds the views once, in the order iv_close, iv_qq, iv_wx, tv_phone. A
 * miss aborts with an exception naming that id; otherwise the private constructor stores them in
 * final fields.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class DialogLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only from bind with four checked views. The three ImageView parameters are
   * interchangeable by type, so their order must match the call.
   */
  private DialogLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQq, @NonNull ImageView ivWx, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflater returns the root itself. When given, parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With iv_close and iv_qq found and iv_wx absent, the break leaves id at R.id.iv_wx, so the
    // message names iv_wx and tv_phone is not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogLinkBinding((LinearLayout) rootView, ivClose, ivQq, ivWx, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
