/*
 * Loads the address list and creates an order. addressList decodes its JSON into an
 * AddressListBean with MGson, the same way AddressListPresenter does. createOrder hands the raw
 * response string to the view unparsed. Both pair an anonymous BaseObserver with a call from the
 * RetrofitManager singleton and pass them to the inherited get. Errors and failures are not
 * forwarded to the view.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.AddressListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.ConfirmOrderView;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

    public ConfirmOrderPresenter(Context context) {
        super(context);
    }

    public void addressList() {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                AddressListBean bean = MGson.newGson().fromJson(response, AddressListBean.class);
                view.getAddressList(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {

            }

            @Override
            public void onFail(int errorCode) {

            }
        };

        get(RetrofitManager.getSingleton().Apiservice().addressList()
                , baseObserver);
    }

    /**
     * Six String parameters are forwarded by position to the service's createOrder. A swapped pair
     * such as address_id and num would still compile.
     */
    public void createOrder(String type, String id, String address_id, String num, String platform, String pay_type) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                // The body is passed on as a raw string, so parsing of the created order is left
                // to the view.
                view.getCreateOrder(response);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {

            }

            @Override
            public void onFail(int errorCode) {

            }
        };

        get(RetrofitManager.getSingleton().Apiservice().createOrder(type, id, address_id, num, platform, pay_type)
                , baseObserver);
    }

}
