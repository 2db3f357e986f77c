/*
 * Wraps the tree built from the activity_main layout so callers reach its fifteen named children
 * through typed fields instead of repeated lookups. The one-argument inflate forwards to the
 * three-argument form, which builds the tree and hands its root to bind. bind looks up every child
 * by id and calls the private constructor only when all of them are found, so a returned object
 * has every field filled. If any child is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivZb;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llZb;

  @NonNull
  public final LinearLayout rgTab;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvZb;

  /**
   * Private, so bind is the only way to get an instance. It stores views that have already passed
   * their null checks and does no lookups itself.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivMain, @NonNull ImageView ivMy, @NonNull ImageView ivOrder,
      @NonNull ImageView ivSearch, @NonNull ImageView ivZb, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMy, @NonNull LinearLayout llOrder, @NonNull LinearLayout llZb,
      @NonNull LinearLayout rgTab, @NonNull TextView tvMain, @NonNull TextView tvMy,
      @NonNull TextView tvOrder, @NonNull TextView tvZb) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivMain = ivMain;
    this.ivMy = ivMy;
    this.ivOrder = ivOrder;
    this.ivSearch = ivSearch;
    this.ivZb = ivZb;
    this.llMain = llMain;
    this.llMy = llMy;
    this.llOrder = llOrder;
    this.llZb = llZb;
    this.rgTab = rgTab;
    this.tvMain = tvMain;
    this.tvMy = tvMy;
    this.tvOrder = tvOrder;
    this.tvZb = tvZb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and never attaches it, so the returned root stands alone
    // until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the tree detached at this point even when a parent is given.
    // attachToParent true presumes a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each check stores its id before the lookup, so after a break the value left in id names the
    // view that failed. Checks run in the order written. If both iv_my and tv_zb were absent, only
    // iv_my would be reported, because tv_zb is never reached.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_zb;
      ImageView ivZb = rootView.findViewById(id);
      if (ivZb == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_zb;
      LinearLayout llZb = rootView.findViewById(id);
      if (llZb == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      LinearLayout rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = rootView.findViewById(id);
      if (tvZb == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, flContent, ivMain, ivMy, ivOrder,
          ivSearch, ivZb, llMain, llMy, llOrder, llZb, rgTab, tvMain, tvMy, tvOrder, tvZb);
    }
    // Reached only through a break, so id is one of the ids above. getResourceName turns it into
    // the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
