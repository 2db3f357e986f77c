/*
 * Binds each recorded-session entry to one row: image, title, lecturer and start time, plus a
 * badge that marks whether the user has bought it. The purchase flag drives three things together:
 * the badge text, the badge background and the title colour.
 */
package com.zs.xww.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.RecordInfoBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class RecordInfoAdapter extends BaseQuickAdapter<RecordInfoBean.RecordInfoData, BaseViewHolder> {
    public RecordInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordInfoBean.RecordInfoData item) {
        RoundImageView ivImg = helper.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.image, ivImg,5);
        // The title is kept as a TextView because its colour is changed directly, which the
        // holder's setText helper does not cover.
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.title);
        helper.setText(R.id.tv_name, item.lecturer);
        helper.setText(R.id.tv_time, item.start_time);
        // is_buy 为 1 时表示已购买
        if (item.is_buy == 1) {
            helper.setText(R.id.tv_g, "已购");
            // Both branches set text, title colour and badge background, so a recycled row never
            // keeps the colours of a previously bound item.
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.y));
            helper.setBackgroundResource(R.id.tv_g, R.drawable.con_2dp_solid_40be75);
        } else {
            helper.setText(R.id.tv_g, "未购");
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.w));
            helper.setBackgroundResource(R.id.tv_g, R.drawable.con_2dp_solid_f48f38);
        }
    }
}
