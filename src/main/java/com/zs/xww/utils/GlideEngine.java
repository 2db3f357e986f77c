/*
 * Each method starts a new Glide request tied to the given context, so a load follows that
 * context's lifecycle. The four-argument preview load passes to the five-argument one with a null
 * callback. Only the five-argument load decodes to a Bitmap itself, so it can choose which of the
 * two views shows the picture. Thumbnails and folder covers are decoded at a fixed pixel size and
 * center-cropped.
 */
package com.zs.xww.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading through Glide: grid thumbnails, folder covers, gifs and the
 * preview, where a long image goes to the long-image view and any other to the plain one.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Made on the first createGlideEngine call and returned by every later one.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The callback shows the loading state until the image is ready or has failed.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The four-argument overload passes null here, so those loads show no loading state at
        // all.
        if (callback != null) {
            callback.onShowLoading();
        }
        // Decoding as a Bitmap lets setResource read the picture's width and height before
        // choosing a view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The base class puts the error drawable on the plain view; the loading state is
                // then hidden here, as no setResource with a bitmap follows a failure.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // Called with null when the load starts.
                if (resource == null) {
                    // A null leaves both views as they are and the loading state still showing
                    // until a bitmap or a failure arrives.
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a long-image view every picture counts as plain, so a null longImageView
                // is never touched below.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // The long view is made visible only in this branch; the plain branch leaves
                    // its visibility as it was.
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes at 180 by 180 pixels and crops to fill, whatever the view's own size.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Like the folder cover but at 200 by 200 pixels, and without asking for a Bitmap first.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
