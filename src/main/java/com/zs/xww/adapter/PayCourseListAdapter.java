/*
 * Binds each paid-course record to one row, showing its cover, name, price and a recent-buyer
 * count.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class PayCourseListAdapter extends BaseQuickAdapter<FeeCourseListBean.FeeCourseListData, BaseViewHolder> {

    public PayCourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeCourseListBean.FeeCourseListData item) {
        RoundImageView imageView = helper.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.cover,imageView,5);
        helper.setText(R.id.tv_title,item.name);
        helper.setText(R.id.tv_price,item.goods_price);
        // The count is joined to a fixed suffix, so a buy_num of 12 shows as 12人最近购买.
        helper.setText(R.id.tv_num,item.buy_num+"人最近购买");
    }
}
