/*
 * Loads one page of paid courses and passes it to the view as a FeeCourseListBean. The page and
 * page_size ints go straight to the service's payCourseList call from the RetrofitManager
 * singleton. The request runs through the inherited get with an anonymous BaseObserver.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.FfListView;

public class FfListPresenter extends BasePresenter<FfListView> {

    public FfListPresenter(Context context) {
        super(context);
    }

    /**
     * No range check is made here, so a zero or negative page or page_size is sent unchanged.
     */
    public void payCourseList(int page, int page_size) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                // The raw JSON string is decoded here with a new Gson from MGson, because the
                // observer is typed to String.
                FeeCourseListBean bean = MGson.newGson().fromJson(response, FeeCourseListBean.class);
                view.getPayCourseList(bean);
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

        get(RetrofitManager.getSingleton().Apiservice().payCourseList(page, page_size)
                , baseObserver);
    }

}
