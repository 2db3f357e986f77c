package com.zs.xww.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.utils.GlideLoadUtils;

/**
 * One image URL a row, loaded into iv_img with no scale transform, so the row layout's scaleType
 * decides how it fits.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(), item, imageView, 7);
    }
}
