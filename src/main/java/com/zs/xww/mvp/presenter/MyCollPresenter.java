/*
 * Loads one page of the user's collected courses and gives the parsed CourseCollectListBean to a
 * MyCollView. The request comes from RetrofitManager's singleton service and runs through the
 * inherited get, and the BaseObserver's OnSuccess parses the JSON with MGson.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.CourseCollectListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.MyCollView;

public class MyCollPresenter extends BasePresenter<MyCollView> {
    public MyCollPresenter(Context context) {
        super(context);
    }

    //收藏列表
    public void courseCollectList(int page, int page_size){
        get(RetrofitManager.getSingleton().Apiservice().courseCollectList(page, page_size), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // With no page counter here, callers pick page and page_size on every call; fail,
                // error and completion leave the view untouched.
                CourseCollectListBean courseCollectListBean = MGson.newGson().fromJson(t, CourseCollectListBean.class);
                view.getCourseCollectList(courseCollectListBean);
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
