/*
 * Screen callbacks that receive the address list and the created order's result as a plain string.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.AddressListBean;

public interface ConfirmOrderView extends BaseView {
    void getAddressList(AddressListBean bean);
    void getCreateOrder(String data);
}
