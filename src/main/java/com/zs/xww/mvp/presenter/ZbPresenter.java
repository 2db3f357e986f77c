/*
 * Fetches one page of the live list for ZbView. page and page_size are passed as given, and the
 * reply is parsed into a LiveListBean that is delivered through getLiveList. Error and failure
 * callbacks do nothing, so the view hears only of success.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.ZbView;

public class ZbPresenter extends BasePresenter<ZbView> {
    public ZbPresenter(Context context) {
        super(context);
    }

    public void liveList(int page, int page_size) {
        get(RetrofitManager.getSingleton().Apiservice().liveList(page, page_size), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                // Malformed JSON throws here, and then getLiveList is never called for this
                // request.
                LiveListBean listBean = MGson.newGson().fromJson(t, LiveListBean.class);
                view.getLiveList(listBean);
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
