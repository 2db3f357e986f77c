/*
 * Binds the same recorded-session entries as a catalogue of live sessions, showing title, lecturer
 * and start time with a badge for the live status. Status 0, 1 and 2 each pick a badge text, a
 * badge text colour, a badge background and a title colour.
 */
package com.zs.xww.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.RecordInfoBean;

public class ZbMlAdapter extends BaseQuickAdapter<RecordInfoBean.RecordInfoData, BaseViewHolder> {

    public ZbMlAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordInfoBean.RecordInfoData item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvG = helper.getView(R.id.tv_g);
        tvTitle.setText(item.title);
        helper.setText(R.id.tv_name, item.lecturer);
        helper.setText(R.id.tv_time, item.start_time);

        // Status 0 is not yet live, 1 is live now and 2 has ended. Each branch sets all four
        // styling values, so a recycled row takes its whole look from the current item.
        if (item.status == 0) {
            helper.setText(R.id.tv_g, "未直播");
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.az));
            tvG.setTextColor(getContext().getResources().getColor(R.color.z));
            helper.setBackgroundResource(R.id.tv_g, R.drawable.con_2dp_solid_f1f5fd);
        } else if(item.status == 1){
            helper.setText(R.id.tv_g, "直播中");
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.az));
            tvG.setTextColor(getContext().getResources().getColor(R.color.y));
            helper.setBackgroundResource(R.id.tv_g, R.drawable.con_2dp_solid_f48f38);
        }else if(item.status == 2){
            helper.setText(R.id.tv_g, "已结束");
            // Ended sessions switch the title to a different colour than the other two states,
            // while the badge keeps the same background as the live state.
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.w));
            tvG.setTextColor(getContext().getResources().getColor(R.color.a));
            helper.setBackgroundResource(R.id.tv_g, R.drawable.con_2dp_solid_f48f38);
        }
    }
}
