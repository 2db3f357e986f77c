/*
 * Binds each tracking entry to a row showing its status text and its time.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.ExpressSearchBean;

public class LogisticsAdapter extends BaseQuickAdapter<ExpressSearchBean.ExpressSearchList, BaseViewHolder> {
    public LogisticsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressSearchBean.ExpressSearchList item) {
        holder.setText(R.id.tv_content,item.status);
        holder.setText(R.id.tv_time,item.time);
    }
}
