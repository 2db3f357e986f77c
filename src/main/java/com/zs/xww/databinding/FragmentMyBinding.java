/*
 * Holds typed references to the views of the fragment_my layout, so callers reach its seventeen
 * child views without repeated lookups. Both inflate methods build the tree from
 * R.layout.fragment_my and pass it to bind. bind resolves each id in a fixed order and calls the
 * private constructor only when all seventeen are found. Every field is final and set once in the
 * constructor, so a binding never changes after bind returns. getRoot hands back the LinearLayout
 * that bind was given, so the caller can place it in a view hierarchy.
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

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The object passed to bind, only cast to LinearLayout, so it is the same view instance the
   * caller supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the matching R.id in bind; for example
   * ivImg comes from R.id.iv_img and llZblb from R.id.ll_zblb.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llCjzb;

  @NonNull
  public final LinearLayout llColl;

  @NonNull
  public final LinearLayout llKc;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final LinearLayout llYs;

  @NonNull
  public final LinearLayout llZblb;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBj, @NonNull LinearLayout llCjzb,
      @NonNull LinearLayout llColl, @NonNull LinearLayout llKc, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout llXy, @NonNull LinearLayout llYs,
      @NonNull LinearLayout llZblb, @NonNull TextView tvCancellation, @NonNull TextView tvExit,
      @NonNull TextView tvNick, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llAddress = llAddress;
    this.llBj = llBj;
    this.llCjzb = llCjzb;
    this.llColl = llColl;
    this.llKc = llKc;
    this.llLink = llLink;
    this.llLive = llLive;
    this.llOrder = llOrder;
    this.llUpdate = llUpdate;
    this.llXy = llXy;
    this.llYs = llYs;
    this.llZblb = llZblb;
    this.tvCancellation = tvCancellation;
    this.tvExit = tvExit;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same LinearLayout for the life of the binding; every child field was found by
   * searching from this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for the root, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent; a non-null parent still lets the inflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException; each id is searched in rootView and its descendants.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = rootView.findViewById(id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_cjzb;
      LinearLayout llCjzb = rootView.findViewById(id);
      if (llCjzb == null) {
        break missingId;
      }

      id = R.id.ll_coll;
      LinearLayout llColl = rootView.findViewById(id);
      if (llColl == null) {
        break missingId;
      }

      id = R.id.ll_kc;
      LinearLayout llKc = rootView.findViewById(id);
      if (llKc == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = rootView.findViewById(id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.ll_ys;
      LinearLayout llYs = rootView.findViewById(id);
      if (llYs == null) {
        break missingId;
      }

      id = R.id.ll_zblb;
      LinearLayout llZblb = rootView.findViewById(id);
      if (llZblb == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; if ll_kc were absent, the sixth check
      // would break out with id still equal to R.id.ll_kc and no later id would be looked up.
      return new FragmentMyBinding((LinearLayout) rootView, ivImg, llAddress, llBj, llCjzb, llColl,
          llKc, llLink, llLive, llOrder, llUpdate, llXy, llYs, llZblb, tvCancellation, tvExit,
          tvNick, tvPhone);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
