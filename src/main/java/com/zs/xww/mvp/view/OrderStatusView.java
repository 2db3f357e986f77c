/*
 * Screen callbacks that receive an order list and a pay result as a plain string, and that signal
 * a successful delete, cancel or confirm-completed.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.OrderListBean;

public interface OrderStatusView extends BaseView {
    void getOrderList(OrderListBean bean);
    void succPayOrder(String data);
    void succDeleteOrder();
    void succCancelOrder();
    void succConfirmCompleted();
}
