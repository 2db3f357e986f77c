/*
 * Fetches one page of the book list by page number and page size. The reply is parsed into a
 * FeeCourseListBean and passed to SjListView.getBookList. Errors and failures reach empty
 * callbacks, so the view is told only when the request succeeds.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.SjListView;

public class SjListPresenter extends BasePresenter<SjListView> {
    public SjListPresenter(Context context) {
        super(context);
    }

    public void bookList(int page, int page_size) {
        get(RetrofitManager.getSingleton().Apiservice().bookList(page, page_size), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                // If the reply does not fit FeeCourseListBean, Gson throws here and getBookList is
                // skipped.
                FeeCourseListBean bean = MGson.newGson().fromJson(t, FeeCourseListBean.class);
                view.getBookList(bean);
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
