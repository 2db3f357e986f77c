/*
 * Base presenter that keeps a Context and the currently attached view, and runs response-body
 * observables for subclasses. attachView sets the view and detachView resets it to null, so
 * callbacks that arrive after detach find no view.
 */
package com.zs.xww.base;

import android.content.Context;

import com.zs.xww.mvp.retrofit.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class BasePresenter<V extends BaseView> {

    public Context context;

    public V view;

    /**
     * 初始化
     *
     * @param context
     */
    public BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * 绑定V
     *
     * @param view
     */
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * 取消绑定V
     */
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * 在IO线程请求，在主线程回调
     *
     * @param observable
     * @param observer
     */
    public void get(Observable<ResponseBody> observable, BaseObserver observer) {
        // The request runs on the RxJava IO scheduler, and the observer's callbacks are delivered
        // on the Android main thread, so they may touch UI.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
