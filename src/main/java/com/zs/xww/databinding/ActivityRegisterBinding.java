/*
 * Holds typed references to the views of the activity_register layout, including a CountDownButton
 * from com.zs.xww.widget. inflate creates the layout and passes its root to bind, or callers pass
 * an existing root to bind themselves. bind looks up all 12 required views in a fixed order and
 * either builds an instance holding every one of them or throws an exception naming the first
 * missing id. The private constructor only stores what bind found, and getRoot returns the root
 * bind received.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;
import com.zs.xww.widget.CountDownButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRes;

  /**
   * Only bind calls this, after every lookup succeeded, so no stored view is null; the parameter
   * order must match the call in bind.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CountDownButton cdBtn,
      @NonNull CheckBox checkBox, @NonNull EditText etCPassword, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCheckBox, @NonNull RelativeLayout tlTop,
      @NonNull TextView tvAgreement, @NonNull TextView tvLogin, @NonNull TextView tvRes) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.checkBox = checkBox;
    this.etCPassword = etCPassword;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llCheckBox = llCheckBox;
    this.tlTop = tlTop;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvRes = tvRes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so root stays the layout's own root;
    // the explicit addView below then attaches it, and a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cd_btn;
      // The view with id cd_btn must be a CountDownButton or a subclass; a different type throws
      // ClassCastException rather than breaking out, and the same rule holds for every later
      // lookup.
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      // The id is checkBox, not check_box, and R.id.ll_checkBox below also mixes cases; any rename
      // in the layout must keep these lookups in step.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_c_password;
      EditText etCPassword = rootView.findViewById(id);
      if (etCPassword == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      id = R.id.ll_checkBox;
      LinearLayout llCheckBox = rootView.findViewById(id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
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

      // Reached only after all 12 lookups found a view; the cast throws ClassCastException unless
      // the root given to bind is a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, cdBtn, checkBox, etCPassword,
          etCode, etPassword, etPhone, ivBack, llCheckBox, tlTop, tvAgreement, tvLogin, tvRes);
    }
    // For example, if every view through et_password is found but et_phone is absent, id holds
    // R.id.et_phone, and the message reads "Missing required view with ID: " followed by a name of
    // the form package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
