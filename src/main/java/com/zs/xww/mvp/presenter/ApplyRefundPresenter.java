/*
 * Submits a refund request for the given id with a reason text. The call comes from the
 * RetrofitManager singleton and goes through the inherited get. On success the view is notified
 * without any data from the response. The error, failure and completion callbacks do nothing, so
 * the view is not told when the request does not succeed.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.ApplyRefundView;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundView> {

    public ApplyRefundPresenter(Context context) {
        super(context);
    }

    public void applyRefund(String id, String reason) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succApplyRefund();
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

        get(RetrofitManager.getSingleton().Apiservice().applyRefund(id, reason)
                , baseObserver);
    }

}
