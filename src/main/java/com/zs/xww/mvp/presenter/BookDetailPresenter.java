/*
 * Loads one book's details by id and hands them to the view as a BookDetailBean. The request comes
 * from the RetrofitManager singleton's API service and runs through the inherited get with an
 * anonymous BaseObserver typed to String.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.BookDetailBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.BookDetailView;

public class BookDetailPresenter extends BasePresenter<BookDetailView> {

    public BookDetailPresenter(Context context) {
        super(context);
    }

    public void bookDetail(String id) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                // The observer receives the raw JSON string, so a new Gson from MGson maps it onto
                // BookDetailBean here.
                BookDetailBean bean = MGson.newGson().fromJson(response, BookDetailBean.class);
                view.getBookDetail(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // Errors and failures are ignored, so the view gets no call when the load does not
            // succeed.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {

            }

            @Override
            public void onFail(int errorCode) {

            }
        };

        get(RetrofitManager.getSingleton().Apiservice().bookDetail(id)
                , baseObserver);
    }

}
