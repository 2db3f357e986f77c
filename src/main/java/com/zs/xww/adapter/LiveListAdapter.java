/*
 * Binds each live-session entry to a row. By default the action button shows "start live" or "view
 * replay" depending on status. After setFrom(1), the same rows switch to a purchase layout.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class LiveListAdapter extends BaseQuickAdapter<LiveListBean.LiveListData, BaseViewHolder> {
    public LiveListAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * 0 by default; only the value 1 changes how rows are bound.
     */
    int from=0;
    public void setFrom(int from){
        this.from=from;
    }
    @Override
    protected void convert(BaseViewHolder holder, LiveListBean.LiveListData item) {
        RoundImageView imageView=holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.image, imageView, 5);
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_time, item.time_info);
        // status 0 shows the red "开始直播" (start live) button. Any other status shows the green
        // "查看回放" (view replay) button.
        if (item.status==0) {
            holder.setBackgroundResource(R.id.tv_start, R.drawable.con_40dp_solid_d85340);
            holder.setText(R.id.tv_start, "开始直播");
        } else {
            holder.setBackgroundResource(R.id.tv_start, R.drawable.con_40dp_solid_40be75);
            holder.setText(R.id.tv_start, "查看回放");
        }
        // In mode 1 the button is always red. It shows "立即购买" (buy now) when is_buy is 0 and is
        // hidden otherwise. Both branches set its visibility, so recycled rows do not keep a stale
        // state.
        if (from==1){
            holder.setBackgroundResource(R.id.tv_start, R.drawable.con_40dp_solid_d85340);
            if (item.is_buy == 0) {
                holder.setText(R.id.tv_start, "立即购买");
                holder.setGone(R.id.tv_start, false);
            }else {
                holder.setGone(R.id.tv_start, true);
            }
            // The price gets the "￥" prefix, and it is set only in mode 1.
            holder.setText(R.id.tv_price, "￥"+item.price);
        }
    }
}
