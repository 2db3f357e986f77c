/*
 * Holds typed references to the activity_play_video layout's root and its four required views,
 * among them a StandardGSYVideoPlayer from the GSYVideoPlayer library. inflate creates the layout
 * and passes its root to bind, which resolves each view in order and either builds the instance or
 * throws, naming the first missing id.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zs.xww.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final RelativeLayout tlTop;

  private ActivityPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull ImageView ivBack,
      @NonNull ImageView ivColl, @NonNull RelativeLayout tlTop) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.tlTop = tlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root; the parent only supplies layout
    // params, and attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception after the block names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.detail_player;
      // The view with id detail_player must be a StandardGSYVideoPlayer or a subclass of it; any
      // other type throws ClassCastException here instead of reaching the missing-view exception.
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root passed to bind must be a
      // LinearLayout or the cast throws.
      return new ActivityPlayVideoBinding((LinearLayout) rootView, detailPlayer, ivBack, ivColl,
          tlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
