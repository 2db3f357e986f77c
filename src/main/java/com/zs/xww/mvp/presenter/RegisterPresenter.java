/*
 * Handles sign-up. sendSms asks for a verification code for a phone number, register submits the
 * form, and agreement fetches a text that is parsed into a DataStringBean. Each call goes through
 * the inherited get with an anonymous BaseObserver and reports to RegisterView. onFail is wired in
 * sendSms and agreement, where both call sendCodeFail. onError is empty everywhere, and register
 * ignores failures too.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.DataStringBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(Context context) {
        super(context);
    }

    /**
     * All seven values are sent unchanged. This method does not check that password matches
     * password_two, or that any field is non-empty.
     */
    public void register(String phone, String code, String password, String password_two, String openid, String name, String headimg) {
        get(RetrofitManager.getSingleton().Apiservice().register(phone, code, password, password_two, openid, name, headimg), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succRegister();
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

    public void sendSms(String phone) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succSendSms();
            }

            @Override
            public void OnCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int error_code) {
                // error_code is dropped, so the view learns only that sending failed, not why.
                view.sendCodeFail();
            }
        });
    }

    public void agreement() {
        get(RetrofitManager.getSingleton().Apiservice().agreement(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                DataStringBean bean = MGson.newGson().fromJson(t, DataStringBean.class);
                view.getAgreement(bean);
            }

            @Override
            public void OnCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
            }

            @Override
            public void onFail(int error_code) {
                // A failed agreement request also calls sendCodeFail. Because that callback fires
                // for either request, the view cannot tell from the call alone which one failed.
                view.sendCodeFail();
            }
        });
    }
}
