/*
 * Wraps the dialog_update_nick layout: an EditText and a TextView under a LinearLayout root. bind
 * looks up et_nick, then tv_save, and only when both exist does the private constructor store
 * them. So callers of inflate or bind always get non-null fields.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class DialogUpdateNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final TextView tvSave;

  private DialogUpdateNickBinding(@NonNull LinearLayout rootView, @NonNull EditText etNick,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach off; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the root. The manual
    // addView runs only when requested.
    View root = inflater.inflate(R.layout.dialog_update_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogUpdateNickBinding((LinearLayout) rootView, etNick, tvSave);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable name for
    // the message, for example R.id.tv_save when et_nick was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
