/*
 * Binds the activity_new_phone layout to four typed fields: an EditText, a back image, a
 * RelativeLayout and a TextView. Callers use either inflate overload, which builds the tree and
 * passes its root to bind, or call bind on an existing tree. bind creates the object only when all
 * four children exist, and otherwise throws, naming the first one missing.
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

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvXg;

  /**
   * Private, so bind is the only way in. The four views arrive already checked for null.
   */
  private ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull RelativeLayout tlTop, @NonNull TextView tvXg) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tlTop = tlTop;
    this.tvXg = tvXg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but not attached here. attachToParent true presumes a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run et_phone, iv_back, tl_top, tv_xg, and each stores its id first. After a break,
    // id names the view that came back null. If et_phone were missing, the other three would go
    // unchecked.
    missingId: {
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

      id = R.id.tv_xg;
      TextView tvXg = rootView.findViewById(id);
      if (tvXg == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityNewPhoneBinding((LinearLayout) rootView, etPhone, ivBack, tlTop, tvXg);
    }
    // Reached only by a break. It turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
