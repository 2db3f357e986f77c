/*
 * Logs in with phone and password and returns the server's LoginBean to a LoginView. passwordLogin
 * builds the request from RetrofitManager's singleton service and runs it through the inherited
 * get; only its OnSuccess reaches the view.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LoginBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(Context context) {
        super(context);
    }

    //密码登录
    public void passwordLogin(String phone, String password){
        get(RetrofitManager.getSingleton().Apiservice().passwordLogin(phone, password), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // Same LoginBean type as LoginCodePresenter's code login, but delivered through
                // succPasswordLogin.
                LoginBean loginBean = MGson.newGson().fromJson(t, LoginBean.class);
                view.succPasswordLogin(loginBean);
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
}
