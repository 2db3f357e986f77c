/*
 * Holds typed references to the views of the activity_create_live layout: four EditText inputs,
 * two RecyclerViews, image views, containers and labels. inflate builds the tree from that layout
 * and delegates to bind. bind finds each required id under the root, throws at the first missing
 * one, or otherwise hands all sixteen views to the private constructor. The fields are final and
 * set only by that constructor, so each binding refers to one tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class ActivityCreateLiveBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so this layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llJs;

  @NonNull
  public final LinearLayout llKs;

  /**
   * Both RecyclerViews are only located here. This class sets no adapter or layout manager on
   * either of them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewTop;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvJie;

  @NonNull
  public final TextView tvKai;

  @NonNull
  public final TextView tvSave;

  /**
   * Called only from bind once all sixteen views are found. The parameter order must match that
   * call, because several neighbouring parameters share a type.
   */
  private ActivityCreateLiveBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etNum, @NonNull EditText etPrice, @NonNull EditText etTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llJs, @NonNull LinearLayout llKs, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewTop, @NonNull RelativeLayout tlTop, @NonNull TextView tvImg,
      @NonNull TextView tvJie, @NonNull TextView tvKai, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llImg = llImg;
    this.llJs = llJs;
    this.llKs = llKs;
    this.recycleView = recycleView;
    this.recycleViewTop = recycleViewTop;
    this.tlTop = tlTop;
    this.tvImg = tvImg;
    this.tvJie = tvJie;
    this.tvKai = tvKai;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned root is this layout's own root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_create_live, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view in
    // field order. If et_content exists but et_num is absent, only et_num is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_js;
      LinearLayout llJs = rootView.findViewById(id);
      if (llJs == null) {
        break missingId;
      }

      id = R.id.ll_ks;
      LinearLayout llKs = rootView.findViewById(id);
      if (llKs == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_top;
      RecyclerView recycleViewTop = rootView.findViewById(id);
      if (recycleViewTop == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_jie;
      TextView tvJie = rootView.findViewById(id);
      if (tvJie == null) {
        break missingId;
      }

      id = R.id.tv_kai;
      TextView tvKai = rootView.findViewById(id);
      if (tvKai == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. Passing a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityCreateLiveBinding((LinearLayout) rootView, etContent, etNum, etPrice,
          etTitle, ivBack, ivImg, llImg, llJs, llKs, recycleView, recycleViewTop, tlTop, tvImg,
          tvJie, tvKai, tvSave);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
