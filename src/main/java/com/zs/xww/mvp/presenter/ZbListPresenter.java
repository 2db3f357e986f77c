/*
 * Loads one page of the live list for ZbListView. liveList sends page and page_size through the
 * inherited get, parses the reply into a LiveListBean and hands it to getLiveList. Error and
 * failure callbacks are empty, so only successful loads reach the view.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.ZbListView;

public class ZbListPresenter extends BasePresenter<ZbListView> {
    public ZbListPresenter(Context context) {
        super(context);
    }

    public void liveList(int page, int page_size) {
        get(RetrofitManager.getSingleton().Apiservice().liveList(page, page_size), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                // This is the same request and parsing as ZbPresenter.liveList, and only the view
                // type differs. A reply that does not fit LiveListBean makes Gson throw, and
                // getLiveList is skipped.
                LiveListBean bean = MGson.newGson().fromJson(t, LiveListBean.class);
                view.getLiveList(bean);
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
