/*
 * Submits a password change made of the old password, the new one and its repeat, all forwarded
 * unchanged. Once the request succeeds it calls UpdatePasswordView.succUpdatePassword. The reply
 * body is ignored, and the error and failure callbacks are empty, so a rejected change produces no
 * view call.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.UpdatePasswordView;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordView> {
    public UpdatePasswordPresenter(Context context) {
        super(context);
    }

    /**
     * Nothing here compares password with password_again or checks that they are non-empty.
     */
    public void updatePassword(String password_old, String password, String password_again) {
        get(RetrofitManager.getSingleton().Apiservice().updatePassword(password_old, password, password_again), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succUpdatePassword();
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
