/*
 * Loads one page of the user's courses for a given type and passes the result to a MyKcView,
 * declared in this same package and so used without an import. The request runs through the
 * inherited get with a BaseObserver that parses the reply in OnSuccess.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;

public class MyKcPresenter extends BasePresenter<MyKcView> {
    public MyKcPresenter(Context context) {
        super(context);
    }

    //我的课程列表
    public void myCourseList(int page, int page_size, int type){
        get(RetrofitManager.getSingleton().Apiservice().myCourseList(page, page_size, type), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // The course list reuses LiveListBean, the same bean shape the live lists use.
                LiveListBean myKcBean = MGson.newGson().fromJson(t, LiveListBean.class);
                view.getMyCourseList(myKcBean);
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
