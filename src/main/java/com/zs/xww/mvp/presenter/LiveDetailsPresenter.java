/*
 * Loads one live session's details by id and gives the parsed LiveInfoBean to a LiveDetailsView.
 * liveDetail sends the request through the inherited get with a BaseObserver whose OnSuccess
 * parses the JSON body with MGson; only success reaches the view.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LiveInfoBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.LiveDetailsView;

public class LiveDetailsPresenter extends BasePresenter<LiveDetailsView> {
    public LiveDetailsPresenter(Context context) {
        super(context);
    }

    //直播信息
    public void liveDetail(String live_id){
        get(RetrofitManager.getSingleton().Apiservice().liveDetail(live_id), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // LivePresenter fills the same LiveInfoBean type from a different endpoint that
                // also takes a room id.
                LiveInfoBean liveInfoBean = MGson.newGson().fromJson(t, LiveInfoBean.class);
                view.getLiveInfo(liveInfoBean);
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
