/*
 * View binding for the activity_apply_refund layout, exposing its root LinearLayout along with an
 * EditText, an ImageView, a RelativeLayout and a TextView. inflate creates the tree and hands it
 * to bind. bind resolves the four child IDs in a fixed order and either builds the binding or
 * throws NullPointerException naming the first ID it could not find.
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

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvSure;

  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull RelativeLayout tlTop, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tlTop = tlTop;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned View is the layout root. A true
    // attachToParent then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order and each one sets id first, so a break out of this block leaves id
    // at the first missing view.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      // Only reached with all four views non-null; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, etContent, ivBack, tlTop,
          tvSure);
    }
    // For example, a root without tv_sure gets past the first three lookups, and the message names
    // tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
