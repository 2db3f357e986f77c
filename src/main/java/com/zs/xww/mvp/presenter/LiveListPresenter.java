/*
 * Requests one page of live sessions for a type value and passes the parsed LiveListBean to a
 * LiveListView. The request comes from RetrofitManager's singleton service and runs through the
 * inherited get, and the observer's OnSuccess does the parsing and the view call.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.LiveListView;

public class LiveListPresenter extends BasePresenter<LiveListView> {
    public LiveListPresenter(Context context) {
        super(context);
    }

    //直播列表
    public void liveList(int page, int page_size, int type){
        get(RetrofitManager.getSingleton().Apiservice().liveList(page, page_size, type), new BaseObserver(context,false) {
            // page, page_size and type go to the endpoint unchanged; the fail, error and completed
            // hooks leave the view untouched.
            @Override
            public void OnSuccess(String t) {
                LiveListBean liveListBean = MGson.newGson().fromJson(t, LiveListBean.class);
                view.getLiveList(liveListBean);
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
