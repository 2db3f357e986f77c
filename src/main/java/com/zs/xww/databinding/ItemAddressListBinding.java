/*
 * Holds typed references to the nine child views of the item_address_list layout. The inflate
 * methods build the tree from R.layout.item_address_list and pass it to bind. bind resolves the
 * ids in a fixed order and calls the constructor only after every lookup succeeds. Two fields with
 * a tv prefix, tvDel and tvXg, are typed as LinearLayout, so the views under those ids must be
 * LinearLayouts.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSele;

  @NonNull
  public final LinearLayout llSele;

  @NonNull
  public final TextView tvAdress;

  /**
   * Declared as LinearLayout despite its tv prefix; bind assigns the view found at R.id.tv_del to
   * this type.
   */
  @NonNull
  public final LinearLayout tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSele;

  @NonNull
  public final TextView tvWl;

  /**
   * Also a LinearLayout rather than a TextView, matching the type bind assigns for R.id.tv_xg.
   */
  @NonNull
  public final LinearLayout tvXg;

  /**
   * Private, so only bind creates instances, and it does so only once all nine views are known to
   * be non-null.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSele,
      @NonNull LinearLayout llSele, @NonNull TextView tvAdress, @NonNull LinearLayout tvDel,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSele,
      @NonNull TextView tvWl, @NonNull LinearLayout tvXg) {
    this.rootView = rootView;
    this.ivSele = ivSele;
    this.llSele = llSele;
    this.tvAdress = tvAdress;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSele = tvSele;
    this.tvWl = tvWl;
    this.tvXg = tvXg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters, while false keeps the returned view the
    // item's own root.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the constructor call, and the lookups search
   * it and its descendants.
   */
  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_sele;
      ImageView ivSele = rootView.findViewById(id);
      if (ivSele == null) {
        break missingId;
      }

      id = R.id.ll_sele;
      LinearLayout llSele = rootView.findViewById(id);
      if (llSele == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayout, so a view of another type under R.id.tv_del
      // throws ClassCastException here instead of reaching the null check.
      id = R.id.tv_del;
      LinearLayout tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sele;
      TextView tvSele = rootView.findViewById(id);
      if (tvSele == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView tvWl = rootView.findViewById(id);
      if (tvWl == null) {
        break missingId;
      }

      id = R.id.tv_xg;
      LinearLayout tvXg = rootView.findViewById(id);
      if (tvXg == null) {
        break missingId;
      }

      // Reached only when all nine ids resolved; if tv_wl were absent, id would hold R.id.tv_wl,
      // the eighth id, and tv_xg would never be searched.
      return new ItemAddressListBinding((LinearLayout) rootView, ivSele, llSele, tvAdress, tvDel,
          tvName, tvPhone, tvSele, tvWl, tvXg);
    }
    // The resource name of the id left from the failed step goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
