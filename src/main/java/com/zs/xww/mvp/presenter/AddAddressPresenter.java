/*
 * Drives an address form with three requests: load one address by id, save edits to an existing
 * address, or add a new one. Each method builds an anonymous BaseObserver typed to String, takes a
 * request from the RetrofitManager singleton's API service, and passes both to the inherited get
 * method. Only the success callbacks reach the view. The detail response is parsed into an
 * AddressDetailBean, while the edit and add calls signal success and ignore the response body. The
 * completion, error and failure callbacks are empty, so the view gets no call when a request does
 * not succeed.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.AddressDetailBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.AddAddressView;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {

    public AddAddressPresenter(Context context) {
        super(context);
    }

    public void addressDetail(String id) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                // The observer receives the raw JSON string, so it is converted here into
                // AddressDetailBean with a new Gson from MGson before it reaches the view.
                AddressDetailBean bean = MGson.newGson().fromJson(response, AddressDetailBean.class);
                view.getAddressDetail(bean);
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

        get(RetrofitManager.getSingleton().Apiservice().addressDetail(id)
                , baseObserver);
    }

    /**
     * Edits the address with this id. The remaining fields match addAddress, and is_default is
     * passed through as a string.
     */
    public void editAddress(String id, String name, String phone, String province, String city, String county, String address, String is_default) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succEditAddress();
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

        get(RetrofitManager.getSingleton().Apiservice().editAddress(id, name, phone, province, city, county, address, is_default)
                , baseObserver);
    }

    public void addAddress(String name, String phone, String province, String city, String county, String address, String is_default) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                // The response body is not read. Success alone triggers the view callback.
                view.succAddAddress();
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

        get(RetrofitManager.getSingleton().Apiservice().addAddress(name, phone, province, city, county, address, is_default)
                , baseObserver);
    }

}
