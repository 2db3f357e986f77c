/*
 * Updates member info with the values tx, name and phone by passing a call from the
 * RetrofitManager singleton and an anonymous BaseObserver to the inherited get. Only success
 * reaches the view, through succEditMemberInfo, and the response body is ignored. Errors and
 * failures are dropped without a view call.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.BindNewPhoneView;

public class BindNewPhonePresenter extends BasePresenter<BindNewPhoneView> {

    public BindNewPhonePresenter(Context context) {
        super(context);
    }

    /**
     * The three values go to the service as given. Nothing is checked here, so empty strings are
     * sent unchanged.
     */
    public void editMemberInfo(String tx, String name, String phone) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succEditMemberInfo();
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

        get(RetrofitManager.getSingleton().Apiservice().editMemberInfo(tx, name, phone)
                , baseObserver);
    }

}
