/*
 * Backs a list of orders filtered by status. orderList fetches one page, and the presenter also
 * offers the same four order actions as the detail screen. Each method passes one request to the
 * inherited get with an anonymous BaseObserver and reports success to OrderStatusView. Only
 * orderList parses its reply, into an OrderListBean. payOrder hands over the raw string, and the
 * remaining actions carry no data. Error and failure callbacks are empty throughout, so the view
 * hears nothing when a call fails.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.OrderListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.OrderStatusView;

public class OrderStatusPresenter extends BasePresenter<OrderStatusView> {

    public OrderStatusPresenter(Context context) {
        super(context);
    }

    /**
     * status, keyword, page and page_size are forwarded as given. Nothing here checks the page
     * range or whether keyword is empty.
     */
    public void orderList(int status, String keyword, int page, int page_size) {
        get(RetrofitManager.getSingleton().Apiservice().orderList(status, keyword, page, page_size), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                // Malformed JSON makes Gson throw here, which skips getOrderList.
                OrderListBean bean = MGson.newGson().fromJson(t, OrderListBean.class);
                view.getOrderList(bean);
            }

            @Override
            public void OnCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int error_code) {
            }
        });
    }

    /**
     * A successful action does not reload the list. A view that needs the change shown must call
     * orderList again after succCancelOrder, succDeleteOrder or succConfirmCompleted.
     */
    public void cancelOrder(String id) {
        get(RetrofitManager.getSingleton().Apiservice().cancelOrder(id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succCancelOrder();
            }

            @Override
            public void OnCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int error_code) {
            }
        });
    }

    public void deleteOrder(String id) {
        get(RetrofitManager.getSingleton().Apiservice().deleteOrder(id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succDeleteOrder();
            }

            @Override
            public void OnCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int error_code) {
            }
        });
    }

    public void confirmCompleted(String id) {
        get(RetrofitManager.getSingleton().Apiservice().confirmCompleted(id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succConfirmCompleted();
            }

            @Override
            public void OnCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int error_code) {
            }
        });
    }

    /**
     * As on the detail screen, the middle argument is always "2", and the unparsed reply string
     * goes to succPayOrder.
     */
    public void payOrder(String id, String type) {
        get(RetrofitManager.getSingleton().Apiservice().payOOrder(id, "2",type), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succPayOrder(t);
            }

            @Override
            public void OnCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int error_code) {
            }
        });
    }
}
