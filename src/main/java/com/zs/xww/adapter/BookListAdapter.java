/*
 * Binds each paid-course entry to a row showing its cover, name and price.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class BookListAdapter extends BaseQuickAdapter<FeeCourseListBean.FeeCourseListData, BaseViewHolder> {


    public BookListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeeCourseListBean.FeeCourseListData item) {
        RoundImageView imageView=holder.getView(R.id.iv_img);
        // The cover is loaded into the row's rounded image view through the shared GlideLoadUtils
        // instance.
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.cover, imageView, 5);
        holder.setText(R.id.tv_title, item.name);
        // The price string is shown exactly as received, with no currency sign added.
        holder.setText(R.id.tv_price, item.price);
    }
}
