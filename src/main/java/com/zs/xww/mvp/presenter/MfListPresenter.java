/*
 * Fetches one page of free courses and hands the parsed FeeCourseListBean to an MfListView. It
 * sends the same request as HomePresenter.feeCourseList but reports to a different view type, and
 * only the success path reaches the view.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.MfListView;

public class MfListPresenter extends BasePresenter<MfListView> {
    public MfListPresenter(Context context) {
        super(context);
    }

    //免费课程列表
    public void feeCourseList(int page, int page_size){
        get(RetrofitManager.getSingleton().Apiservice().feeCourseList(page, page_size), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // page and page_size are passed through unchanged. The class keeps no page
                // counter, so paging state lives with the caller.
                FeeCourseListBean feeCourseListBean = MGson.newGson().fromJson(t, FeeCourseListBean.class);
                view.getFeeCourseList(feeCourseListBean);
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
