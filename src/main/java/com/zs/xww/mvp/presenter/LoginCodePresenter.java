/*
 * Drives an SMS login: sendSms asks the server to send a code to a phone, and codeLogin then
 * trades the phone and that code for a LoginBean. Both go through the inherited get with a
 * BaseObserver. The view hears of success from each call, and of failure only from sendSms.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LoginBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.LoginCodeView;

public class LoginCodePresenter extends BasePresenter<LoginCodeView> {
    public LoginCodePresenter(Context context) {
        super(context);
    }

    //验证码登录
    public void codeLogin(String phone, String code){
        get(RetrofitManager.getSingleton().Apiservice().codeLogin(phone, code), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // The login reply is parsed with MGson into LoginBean before succCodeLogin
                // receives it.
                LoginBean loginBean = MGson.newGson().fromJson(t, LoginBean.class);
                view.succCodeLogin(loginBean);
            }
            @Override
            public void onFail(int error_code) {
            }
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
            }
            @Override
            public void OnCompleted() {
            }
        });
    }

    //发送短信验证码
    public void sendSms(String phone){
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // The reply body t is not read; any successful reply counts as the code having
                // been sent.
                view.succSendSms();
            }
            @Override
            public void onFail(int error_code) {
                // This onFail is the one failure hook in these presenters that calls the view, so
                // the screen can react when no code was sent.
                view.sendCodeFail();
            }
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
            }
            @Override
            public void OnCompleted() {
            }
        });
    }
}
