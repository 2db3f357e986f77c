/*
 * Resets a login password in two requests. sendSms requests a code for the phone, and
 * updateLoginPassword submits the phone, that code and the new password twice. Each pairs an
 * anonymous BaseObserver with a call from the RetrofitManager singleton and passes both to the
 * inherited get. The sendSms flow matches the one in CheckPhonePresenter, including reporting a
 * failure code through sendCodeFail.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.ForgetView;

public class ForgetPresenter extends BasePresenter<ForgetView> {

    public ForgetPresenter(Context context) {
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

            // The view learns that sending failed but not the errorCode. An onError case still
            // goes unreported.
            @Override
            public void onFail(int errorCode) {
                view.sendCodeFail();
            }
        };

        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone)
                , baseObserver);
    }

    /**
     * password and password_two are both sent. Nothing here compares them, so mismatched values
     * are sent unchanged.
     */
    public void updateLoginPassword(String phone, String code, String password, String password_two) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succUpdateLoginPassword();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {

            }

            // A failed password update is not reported to the view, unlike a failed sendSms.
            @Override
            public void onFail(int errorCode) {

            }
        };

        get(RetrofitManager.getSingleton().Apiservice().updateLoginPassword(phone, code, password, password_two)
                , baseObserver);
    }

}
