/*
 * View binding for the activity_add_address layout, holding typed references to the root
 * LinearLayout and nine child views found by ID. Callers either use inflate, which builds the view
 * tree and then delegates to bind, or call bind directly on an already inflated root. bind looks
 * up each required ID in turn and either returns a fully populated binding or throws
 * NullPointerException naming the first missing ID.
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

import com.suke.widget.SwitchButton;
import com.zs.xww.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton cbNews;

  @NonNull
  public final EditText etAdress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton cbNews,
      @NonNull EditText etAdress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAddress, @NonNull RelativeLayout tlTop,
      @NonNull TextView tvAdress, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbNews = cbNews;
    this.etAdress = etAdress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.tlTop = tlTop;
    this.tvAdress = tvAdress;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout params of the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout root itself.
    // Attaching is done separately below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first ID that was not found.
    missingId: {
      id = R.id.cb_news;
      SwitchButton cbNews = rootView.findViewById(id);
      if (cbNews == null) {
        break missingId;
      }

      id = R.id.et_adress;
      EditText etAdress = rootView.findViewById(id);
      if (etAdress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast assumes the root element is a
      // LinearLayout; any other root passed to bind throws ClassCastException here.
      return new ActivityAddAddressBinding((LinearLayout) rootView, cbNews, etAdress, etName,
          etPhone, ivBack, llAddress, tlTop, tvAdress, tvSure);
    }
    // Converts the numeric ID into its resource name for the message. For example, a root lacking
    // tv_sure passes the eight earlier lookups and the message ends with id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
