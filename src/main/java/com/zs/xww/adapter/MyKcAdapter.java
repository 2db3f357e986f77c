/*
 * Binds each of the user's courses to a row showing only its cover and name.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class MyKcAdapter extends BaseQuickAdapter<LiveListBean.LiveListData, BaseViewHolder> {
    public MyKcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveListBean.LiveListData item) {
        RoundImageView imageView=holder.getView(R.id.iv_img);
        // It reuses the live-list data type but reads goods_cover and goods_name instead of image
        // and title.
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.goods_cover, imageView, 5);
        holder.setText(R.id.tv_title,item.goods_name);
    }
}
