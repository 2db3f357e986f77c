/*
 * Drives the detail screen of one order. Each public method builds one request from
 * RetrofitManager's shared API service and hands it to the inherited get along with an anonymous
 * BaseObserver. On success the observer reports back through the OrderDetailsView held in view.
 * Only orderDetail parses its reply, into an OrderDetailBean. payOrder forwards the raw reply
 * string, and the other actions only signal that they succeeded. Every observer leaves
 * OnCompleted, onError and onFail empty, so a failed request leads to no view call.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.OrderDetailBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.OrderDetailsView;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public OrderDetailsPresenter(Context context) {
        super(context);
    }

    public void orderDetail(String id) {
        get(RetrofitManager.getSingleton().Apiservice().orderDetail(id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                // If the reply is not valid JSON for OrderDetailBean, Gson throws here and
                // getOrderDetail below is never called. The id is sent exactly as the caller
                // passed it.
                OrderDetailBean bean = MGson.newGson().fromJson(t, OrderDetailBean.class);
                view.getOrderDetail(bean);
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
     * cancelOrder, deleteOrder and confirmCompleted differ only in the endpoint and the view
     * callback. The reply body t is ignored, so the view learns only that OnSuccess was reached,
     * whatever the body says.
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
     * The second argument is always the constant string "2", and only id and type come from the
     * caller. The reply reaches succPayOrder unparsed, so the view has to decode it itself.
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
