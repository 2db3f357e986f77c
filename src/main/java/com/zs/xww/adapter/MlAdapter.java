/*
 * Binds each chapter to a row showing its number and title, its view count, and one shared name.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.GoodsDetailBean;

public class MlAdapter extends BaseQuickAdapter<GoodsDetailBean.ChapterBean, BaseViewHolder> {
    public MlAdapter(int layoutResId) {
        super(layoutResId);
    }
    String name;
    public void setName(String name){
        this.name=name;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.ChapterBean item) {
        // The row's layout position plus one is prefixed to the title with no separator, so the
        // third row reads "3" followed by the chapter name.
        int pos = holder.getLayoutPosition() + 1;
        holder.setText(R.id.tv_title, pos +item.chapter_name);
        holder.setText(R.id.tv_num, item.look_num + "次观看");
        // Every row shows the same name, set through setName; it is null until setName is called.
        holder.setText(R.id.tv_name,name);
    }
}
