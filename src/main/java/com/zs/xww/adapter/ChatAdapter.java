/*
 * Shows each chat message's text in its row.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zs.xww.R;

public class ChatAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    public ChatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, EMMessage item) {
        // Every item must carry an EMTextMessageBody. The cast throws ClassCastException for any
        // other body type.
        holder.setText(R.id.tv_name, ((EMTextMessageBody)(item.getBody())).getMessage());
    }
}
