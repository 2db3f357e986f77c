/*
 * Shows an editable list of sections in which each row's title EditText writes its text straight
 * back into the bound SectionInfoBean. A TextWatcher is kept in the EditText's tag so that when a
 * row is rebound, the watcher of the previous item is removed before new text is set.
 */
package com.zs.xww.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.SectionInfoBean;

import java.util.List;

public class SectionInfoAdapter extends BaseQuickAdapter<SectionInfoBean, BaseViewHolder> {
    public SectionInfoAdapter(int layoutResId, List<SectionInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionInfoBean item) {
        // The layout position is zero based, so the first row reads 第1节 and the third reads 第3节.
        helper.setText(R.id.tv_poi, "第" + (helper.getLayoutPosition() + 1) + "节");
        helper.setText(R.id.tv_ks, item.start_time);
        helper.setText(R.id.tv_js, item.finish_time);
        EditText title = helper.getView(R.id.et_title);
        // A recycled EditText still carries the watcher of the item it showed before. Without
        // removing it, the setText below would fire that old watcher and overwrite the earlier
        // item's name with this item's name.
        if (title.getTag() instanceof TextWatcher) {
            title.removeTextChangedListener((TextWatcher) title.getTag());
        }
        title.setText(item.name);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is not stored, so clearing the field leaves the bean's name at its
                // last non-empty value.
                if (!TextUtils.isEmpty(editable.toString())) {
                    item.name = editable.toString();
                }
            }
        };
        title.addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets the next bind of this view find and remove
        // it.
        title.setTag(watcher);
    }
}
