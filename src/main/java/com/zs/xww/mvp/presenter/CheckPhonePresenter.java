/*
 * Handles phone checking in two requests. sendSms asks the server to send a code to a phone
 * number, and verifyPhone submits that phone together with a code. Both build an anonymous
 * BaseObserver and pass it, with a call from the RetrofitManager singleton, to the inherited get.
 * Each success maps to its own view callback. Only sendSms also reports failure.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.CheckPhoneView;

public class CheckPhonePresenter extends BasePresenter<CheckPhoneView> {

    public CheckPhonePresenter(Context context) {
        super(context);
    }

    public void sendSms(String phone) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succSendSms();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {

            }

            // The errorCode is dropped, so the view only learns that sending failed. The onError
            // case above still reports nothing.
            @Override
            public void onFail(int errorCode) {
                view.sendCodeFail();
            }
        };

        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone)
                , baseObserver);
    }

    public void verifyPhone(String phone, String code) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succVerifyPhone();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {

            }

            // Unlike sendSms, a failed verification is not reported to the view.
            @Override
            public void onFail(int errorCode) {

            }
        };

        get(RetrofitManager.getSingleton().Apiservice().verifyPhone(phone, code)
                , baseObserver);
    }

}
