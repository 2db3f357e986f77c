/*
 * Screen callbacks that receive the address list and signal that a delete or a set-default
 * succeeded.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.AddressListBean;

public interface AddressListView extends BaseView {
    void getAddressList(AddressListBean bean);
    void succAddressDelete();
    void succSetDefault();
}
