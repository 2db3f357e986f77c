/*
 * Starts and stops a live session identified by an id and a room_id. Each method sends one request
 * through the inherited get with an anonymous BaseObserver and reports success to StartLiveView.
 * startLive passes the view a parsed DataStringBean, while closeLive only signals that it
 * finished. Neither method reacts to errors or failures, because those callbacks are empty.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.DataStringBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.StartLiveView;

public class StartLivePresenter extends BasePresenter<StartLiveView> {
    public StartLivePresenter(Context context) {
        super(context);
    }

    /**
     * The server's reply is parsed into a DataStringBean and passed to succStartLive. If parsing
     * throws, the view is not notified.
     */
    public void startLive(String id, String room_id) {
        get(RetrofitManager.getSingleton().Apiservice().startLive(id, room_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                DataStringBean bean = MGson.newGson().fromJson(t, DataStringBean.class);
                view.succStartLive(bean);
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

    /**
     * The presenter keeps no state between startLive and closeLive. The caller must therefore
     * supply both ids again when closing.
     */
    public void closeLive(String id, String room_id) {
        get(RetrofitManager.getSingleton().Apiservice().closeLive(id, room_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succCloseLive();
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
