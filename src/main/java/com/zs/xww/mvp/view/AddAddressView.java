/*
 * Screen callbacks that receive one address's details and signal that an edit or an add succeeded.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.AddressDetailBean;

public interface AddAddressView extends BaseView {
    void getAddressDetail(AddressDetailBean bean);
    void succEditAddress();
    void succAddAddress();
}
