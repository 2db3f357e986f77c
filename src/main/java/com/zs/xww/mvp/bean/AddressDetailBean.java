/*
 * Wraps one address under data, reusing the item type from the address list.
 */
package com.zs.xww.mvp.bean;

public class AddressDetailBean {

    public AddressListBean.AddressListData data;
}
