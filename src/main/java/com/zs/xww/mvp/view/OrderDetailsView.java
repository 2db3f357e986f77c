/*
 * Screen callbacks that receive one order's detail and a pay result as a plain string, and that
 * signal a successful delete, cancel or confirm-completed.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.OrderDetailBean;

public interface OrderDetailsView extends BaseView {
    void getOrderDetail(OrderDetailBean bean);
    void succPayOrder(String data);
    void succDeleteOrder();
    void succCancelOrder();
    void succConfirmCompleted();
}
