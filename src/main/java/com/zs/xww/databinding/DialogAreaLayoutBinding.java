/*
 * Binds the dialog_area_layout tree: two TextViews around an OptionsPickerView from the
 * com.zyyoona7.picker library, under a LinearLayout root. inflate produces the views, and bind
 * resolves close, opv_three_linkage and sure in that order. It builds the holder only when all
 * three are present.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;
import com.zyyoona7.picker.OptionsPickerView;

public final class DialogAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * The field's type comes from the picker library, so the view with this id must be that class.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OptionsPickerView opvThreeLinkage;

  @NonNull
  public final TextView sure;

  private DialogAreaLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull OptionsPickerView opvThreeLinkage, @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.opvThreeLinkage = opvThreeLinkage;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root, not the parent. The parent argument only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If close exists but opv_three_linkage does not, id holds R.id.opv_three_linkage at the break
    // and the error names it; sure is never looked up.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.opv_three_linkage;
      OptionsPickerView opvThreeLinkage = rootView.findViewById(id);
      if (opvThreeLinkage == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new DialogAreaLayoutBinding((LinearLayout) rootView, close, opvThreeLinkage, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
