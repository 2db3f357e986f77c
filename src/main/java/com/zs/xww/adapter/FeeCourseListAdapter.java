/*
 * Binds each course entry to a row showing its cover, name, view count and price.
 */
package com.zs.xww.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class FeeCourseListAdapter extends BaseQuickAdapter<FeeCourseListBean.FeeCourseListData, BaseViewHolder> {

    public FeeCourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeeCourseListBean.FeeCourseListData item) {
        RoundImageView imageView=holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.cover, imageView, 5);
        holder.setText(R.id.tv_title, item.name);
        // The view count gets the suffix "人观看" ("people watched") appended.
        holder.setText(R.id.tv_num, item.look_num + "人观看");
        // A null or empty goods_price leaves tv_price empty.
        if (!TextUtils.isEmpty(item.goods_price)) {
            holder.setText(R.id.tv_price, item.goods_price);
        } else {
            holder.setText(R.id.tv_price, "");
        }
    }
}
