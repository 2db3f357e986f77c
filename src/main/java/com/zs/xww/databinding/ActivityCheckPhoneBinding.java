/*
 * View binding for the activity_check_phone layout, exposing its root LinearLayout along with a
 * CountDownButton, two EditTexts, an ImageView, a RelativeLayout and a TextView. inflate builds
 * the view tree and passes it to bind. bind looks up the six child IDs in order and returns a
 * binding only if all are found; otherwise it throws NullPointerException naming the first missing
 * ID.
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

public final class ActivityCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvYz;

  /**
   * Private, so the only source of instances is bind, which passes views it has already
   * null-checked.
   */
  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton cdBtn, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull RelativeLayout tlTop, @NonNull TextView tvYz) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.etCode = etCode;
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
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the separate addView adds the root only when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before searching, so a break leaves id at the first view not found,
    // which the code after this block reports.
    missingId: {
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      // Reached only when all six views exist; rootView must be a LinearLayout, or the cast
      // throws.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, cdBtn, etCode, etPhone, ivBack,
          tlTop, tvYz);
    }
    // For example, a root missing et_code gets past cd_btn, and the message carries et_code's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
