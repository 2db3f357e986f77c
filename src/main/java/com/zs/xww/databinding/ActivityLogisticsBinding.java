/*
 * Binds the activity_logistics layout: a back ImageView, a RecyclerView, a RelativeLayout and six
 * TextViews. inflate creates the tree and hands it to bind. bind finds each of the nine children
 * by ID and passes them with the root to the private constructor. Because any missing child raises
 * an exception before construction, every public field of a built binding refers to a view in that
 * tree.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * getRoot returns this exact view, the one given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvKName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWl;

  /**
   * Only bind calls this, so the constructor itself repeats no null checks.
   */
  private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout tlTop, @NonNull TextView tvAdress,
      @NonNull TextView tvKName, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPhone, @NonNull TextView tvWl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.tlTop = tlTop;
    this.tvAdress = tvAdress;
    this.tvKName = tvKName;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvWl = tvWl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; it is added to the parent below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go from iv_back through tv_wl; the first null result exits the block with id holding
    // that ID, and later IDs are not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findViewById searches the root and its descendants; a view with this ID that is not a
      // RecyclerView makes the assignment throw ClassCastException.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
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

      id = R.id.tv_k_name;
      TextView tvKName = rootView.findViewById(id);
      if (tvKName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView tvWl = rootView.findViewById(id);
      if (tvWl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLogisticsBinding((LinearLayout) rootView, ivBack, recycleView, tlTop,
          tvAdress, tvKName, tvName, tvNo, tvPhone, tvWl);
    }
    // Reached only after a break; the resource name of id tells the maintainer which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
