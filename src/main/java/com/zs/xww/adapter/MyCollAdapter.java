/*
 * Binds each collected course to a row showing its cover, a price label and a count.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.CourseCollectListBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class MyCollAdapter extends BaseQuickAdapter<CourseCollectListBean.CourseCollectListData, BaseViewHolder> {
    public MyCollAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseCollectListBean.CourseCollectListData item) {
        RoundImageView imageView=holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.cover, imageView, 5);
        // type 1 counts as free: it shows "免费" (free) and a watcher count. Any other type shows
        // "￥" plus goods_price and a buyer count.
        if (item.type==1){
            holder.setText(R.id.tv_a,"免费");
            holder.setText(R.id.tv_num,item.num+"人观看");
        }else {
            holder.setText(R.id.tv_a,"￥"+item.goods_price);
            holder.setText(R.id.tv_num,item.num+"人购买");
        }
    }
}
