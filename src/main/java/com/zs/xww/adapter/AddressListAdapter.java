/*
 * Binds each address entry to a list row: the name, the phone, the province, city, county and
 * street joined with no separators, and a default-address marker.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.AddressListBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.AddressListData, BaseViewHolder> {
    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean.AddressListData item) {
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_phone, item.phone);
        holder.setText(R.id.tv_adress, item.province + item.city + item.county + item.address);
        // Only is_default == 1 marks the default address with the selected icon. Any other value
        // shows the "set as default" prompt with the unselected icon.
        if (item.is_default == 1) {
            holder.setText(R.id.tv_sele, "默认地址");
            holder.setImageResource(R.id.iv_sele, R.mipmap.icon_pay_sele);
        } else {
            holder.setText(R.id.tv_sele, "设为默认地址");
            holder.setImageResource(R.id.iv_sele, R.mipmap.icon_pay_un);
        }
    }
}
