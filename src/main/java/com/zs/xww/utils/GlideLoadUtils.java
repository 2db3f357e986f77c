/*
 * Loads images into an ImageView through Glide, choosing a preset of scaling, placeholder and
 * caching options by an integer flag. The presets are static RequestOptions that the constructor
 * builds when first run and that every instance shares, including the lazily created singleton
 * from getInstance. The glideLoad overloads differ in the source type (resource id, URL string,
 * File), in the lifecycle owner (Context, Activity, Fragment) and in which flags they accept. A
 * flag an overload does not handle loads nothing and logs nothing. When the owner check fails, the
 * call only writes an info log.
 */
package com.zs.xww.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zs.xww.R;

import java.io.File;

public class GlideLoadUtils {
    // 默认通用样式
    public static final int GLIDE_NORMAL = 1;
    // 圆型
    public static final int GLIDE_CIRCLE = 2;

    /**
     * Presets shared by all instances. Every one uses high priority, no animation and
     * DiskCacheStrategy.ALL, so both the source and the transformed image are cached on disk. They
     * differ in scaling (centerCrop, fitCenter, centerInside, circleCrop or none) and in
     * placeholder and error images, and mNoPlaceholderOptions has neither.
     */
    private static RequestOptions mOptions, mOptions1, mOptions2, mRoundOptions, mNoPlaceholderOptions,mOptions3;
    private String TAG = "ImageLoader";


    /**
     * The JVM initialises this holder only on first access, so the singleton is created lazily and
     * exactly once without explicit locking.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    /**
     * Each preset is built only while its field is still null, so later instances reuse the first
     * set instead of replacing it.
     */
    public GlideLoadUtils() {
        if (mOptions == null) {
            mOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mNoPlaceholderOptions == null) {
            mNoPlaceholderOptions = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mOptions1 == null) {
            mOptions1 = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mOptions2 == null) {
            mOptions2 = new RequestOptions()
                    .centerInside()
                    .placeholder(R.mipmap.logo)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mOptions3 == null) {
            mOptions3 = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (mRoundOptions == null) {
            mRoundOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

        }
    }

    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }

    /**
     * Resource ids handle only flags 1 and 2; any other flag is ignored here.
     */
    public void glideLoad(Context context, int resId, ImageView imageView, int flag) {
        if (context != null) {
            if (flag == GlideLoadUtils.GLIDE_NORMAL) {
                Glide.with(context).load(resId).apply(mOptions).into(imageView);
            } else if (flag == GlideLoadUtils.GLIDE_CIRCLE) {
                Glide.with(context).load(resId).apply(mRoundOptions).into(imageView);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * Flag map: 1 centerCrop, 2 circle, 3 fitCenter, 4 centerInside with the logo placeholder, 5
     * centerCrop with no placeholder or error image, 6 circle crop with the logo as placeholder
     * and error, 7 placeholder and error with no scaling transform. Other values do nothing.
     */
    public void glideLoad(Context context, String url, ImageView imageView, int flag) {
        if (context != null) {
            if (flag == GlideLoadUtils.GLIDE_NORMAL) {
                Glide.with(context).load(url).apply(mOptions).into(imageView);
            } else if (flag == GlideLoadUtils.GLIDE_CIRCLE) {
                Glide.with(context).load(url).apply(mRoundOptions).into(imageView);
            } else if (flag == 3) {
                Glide.with(context).load(url).apply(mOptions1).into(imageView);
            } else if (flag == 4) {
                Glide.with(context).load(url).apply(mOptions2).into(imageView);
            } else if (flag == 5) {
                Glide.with(context).load(url).apply(mNoPlaceholderOptions).into(imageView);
            } else if (flag == 6) {
                // Flag 6 builds fresh options on each call instead of using a cached preset, so it
                // lacks the presets' high priority and DiskCacheStrategy.ALL.
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)
                ).into(imageView);
            } else if (flag == 7) {
                Glide.with(context).load(url).apply(mOptions3).into(imageView);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * Same flag map as the String overload, except that flag 6 applies only the circle crop, with
     * no placeholder or error image.
     */
    public void glideLoad(Context context, File url, ImageView imageView, int flag) {
        if (context != null) {
            if (flag == GlideLoadUtils.GLIDE_NORMAL) {
                Glide.with(context).load(url).apply(mOptions).into(imageView);
            } else if (flag == GlideLoadUtils.GLIDE_CIRCLE) {
                Glide.with(context).load(url).apply(mRoundOptions).into(imageView);
            } else if (flag == 3) {
                Glide.with(context).load(url).apply(mOptions1).into(imageView);
            } else if (flag == 4) {
                Glide.with(context).load(url).apply(mOptions2).into(imageView);
            } else if (flag == 5) {
                Glide.with(context).load(url).apply(mNoPlaceholderOptions).into(imageView);
            } else if (flag == 6) {
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())
                ).into(imageView);
            } else if (flag == 7) {
                Glide.with(context).load(url).apply(mOptions3).into(imageView);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * Glide.with throws on a destroyed Activity, so the load is skipped. `activity` must be
     * non-null, because it is dereferenced before any check.
     */
    public void glideLoad(Activity activity, String url, ImageView imageView, int flag) {
        if (!activity.isDestroyed()) {
            // Only flags 1 and 2 are handled in this overload.
            if (flag == GlideLoadUtils.GLIDE_NORMAL) {
                Glide.with(activity).load(url).apply(mOptions).into(imageView);
            } else if (flag == GlideLoadUtils.GLIDE_CIRCLE) {
                Glide.with(activity).load(url).apply(mRoundOptions).into(imageView);
            }
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * Loads only while the fragment is attached to an Activity, otherwise logs and skips. Only
     * flags 1 and 2 are handled.
     */
    public void glideLoad(Fragment fragment, String url, ImageView imageView, int flag) {
        if (fragment != null && fragment.getActivity() != null) {
            if (flag == GlideLoadUtils.GLIDE_NORMAL) {
                Glide.with(fragment).load(url).apply(mOptions).into(imageView);
            } else if (flag == GlideLoadUtils.GLIDE_CIRCLE) {
                Glide.with(fragment).load(url).apply(mRoundOptions).into(imageView);
            }
        } else {
            Log.i(TAG, "Picture loading failed,fragment is null");
        }
    }
}
