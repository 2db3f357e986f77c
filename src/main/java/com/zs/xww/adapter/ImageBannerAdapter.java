/*
 * Feeds a list of image URLs to a banner, with one full-size, center-cropped ImageView per page.
 */
package com.zs.xww.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zs.xww.utils.GlideLoadUtils;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.BannerViewHolder> {
    Context context;

    public ImageBannerAdapter(List<String> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    //更新数据
    @Override
    public void onBindView(ImageBannerAdapter.BannerViewHolder holder, String data, int position, int size) {
        // Each page's URL is loaded through GlideLoadUtils into the holder's image view, using the
        // context passed to the constructor.
        GlideLoadUtils.getInstance().glideLoad(context, data, holder.imageView, 5);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than from a layout. MATCH_PARENT fills the banner,
        // and CENTER_CROP fills it without distortion by cropping the excess.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }

    /**
     * The page's root view is the ImageView itself, so the holder keeps a direct reference to it.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
