/*
 * Backs an address list with three requests: fetch all addresses, delete one, and mark one as
 * default. Each method pairs an anonymous BaseObserver with a call from the RetrofitManager
 * singleton's API service and hands both to the inherited get. Only the list call decodes its
 * response, into an AddressListBean. Delete and set-default report success with no data. Errors
 * and failures are not forwarded to the view.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.AddressListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.AddressListView;

public class AddressListPresenter extends BasePresenter<AddressListView> {

    public AddressListPresenter(Context context) {
        super(context);
    }

    public void addressList() {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                // The String observer leaves decoding to this callback, which builds an
                // AddressListBean with a new Gson from MGson.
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
     * Removes the address with this id. The view is told only that the request succeeded, and the
     * response is ignored.
     */
    public void addressDelete(String id) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succAddressDelete();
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

        get(RetrofitManager.getSingleton().Apiservice().addressDelete(id)
                , baseObserver);
    }

    /**
     * Only the id is sent. On success the view is called with nothing from the response.
     */
    public void setDefault(String id) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succSetDefault();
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

        get(RetrofitManager.getSingleton().Apiservice().setDefault(id)
                , baseObserver);
    }

}
