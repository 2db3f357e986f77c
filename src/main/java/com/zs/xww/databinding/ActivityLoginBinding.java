/*
 * Binds the activity_login layout, exposing two EditTexts, two ImageViews, a RelativeLayout and
 * four TextViews as final fields. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves the nine children in a fixed order and builds the binding only if all of
 * them are found. Otherwise it throws NullPointerException naming the first missing ID.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvWjmm;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPass,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivSee,
      @NonNull RelativeLayout tlTop, @NonNull TextView tvCode, @NonNull TextView tvLogin,
      @NonNull TextView tvRes, @NonNull TextView tvWjmm) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSee = ivSee;
    this.tlTop = tlTop;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvRes = tvRes;
    this.tvWjmm = tvWjmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; attachToRoot stays false and
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so on a break it identifies the view that was not found. If
    // both et_pass and tv_login are absent, only et_pass is reported, because it is checked first.
    missingId: {
      id = R.id.et_pass;
      // findViewById returns the generic view type, so if the view with this ID is not an
      // EditText, the assignment throws ClassCastException rather than returning null.
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = rootView.findViewById(id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_res;
      TextView tvRes = rootView.findViewById(id);
      if (tvRes == null) {
        break missingId;
      }

      id = R.id.tv_wjmm;
      TextView tvWjmm = rootView.findViewById(id);
      if (tvWjmm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, etPass, etPhone, ivBack, ivSee,
          tlTop, tvCode, tvLogin, tvRes, tvWjmm);
    }
    // Only the break path reaches here; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
