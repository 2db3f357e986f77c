/*
 * Holds the dialog_buy layout's three TextViews, ljgm, text and zdl, under a LinearLayout root.
 * bind finds them by id in that order and throws on the first absent one, and both inflate
 * overloads route through it.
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

public final class DialogBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ljgm;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView zdl;

  private DialogBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView ljgm,
      @NonNull TextView text, @NonNull TextView zdl) {
    this.rootView = rootView;
    this.ljgm = ljgm;
    this.text = text;
    this.zdl = zdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so the returned view is the root that bind needs. Adding happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ljgm;
      TextView ljgm = rootView.findViewById(id);
      if (ljgm == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.zdl;
      TextView zdl = rootView.findViewById(id);
      if (zdl == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new DialogBuyBinding((LinearLayout) rootView, ljgm, text, zdl);
    }
    // Runs only after a break, with id set to the failed lookup. For example, id is R.id.zdl when
    // ljgm and text were found, giving a name ending in id/zdl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
