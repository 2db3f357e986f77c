/*
 * Sends one payment request for an order, passing id, platform and pay_type through unchanged. The
 * raw reply string goes to PayRecordView.succPayOrder. Errors and failures land in empty
 * callbacks, so the view hears only about success.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.PayRecordView;

public class PayRecordPresenter extends BasePresenter<PayRecordView> {

    public PayRecordPresenter(Context context) {
        super(context);
    }

    public void payOrder(String id, String platform, String pay_type) {
        get(RetrofitManager.getSingleton().Apiservice().payOrder(id, platform, pay_type), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String  t) {
                // No bean is built here, so the view must parse t itself.
                view.succPayOrder(t);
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
