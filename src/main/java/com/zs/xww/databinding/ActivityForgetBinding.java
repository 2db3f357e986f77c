/*
 * Binds the activity_forget layout's views, including a CountDownButton and four EditText inputs,
 * to typed final fields. inflate creates the tree and passes it to bind. bind looks up each
 * required id in turn and either throws for the first missing one or builds the binding.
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
import com.zs.xww.widget.CountDownButton;

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Root of the layout, and bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns the found view typed as CountDownButton, so the layout's cd_btn element
   * must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CountDownButton cdBtn;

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
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvYz;

  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull CountDownButton cdBtn,
      @NonNull EditText etCPassword, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull RelativeLayout tlTop,
      @NonNull TextView tvYz) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.etCPassword = etCPassword;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tlTop = tlTop;
    this.tvYz = tvYz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only afterward, so the returned root is always
    // this layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Setting id before each lookup means a break reports exactly the first missing view. For
    // example, with cd_btn present and et_c_password absent, et_c_password is named and the
    // remaining ids are not checked.
    missingId: {
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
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

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_yz;
      TextView tvYz = rootView.findViewById(id);
      if (tvYz == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed. The cast fails if the root is not a
      // LinearLayout.
      return new ActivityForgetBinding((LinearLayout) rootView, cdBtn, etCPassword, etCode,
          etPassword, etPhone, ivBack, tlTop, tvYz);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
