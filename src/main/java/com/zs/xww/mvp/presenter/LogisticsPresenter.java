/*
 * Looks up shipment tracking for one order id and passes the parsed ExpressSearchBean to a
 * LogisticsView. The request and a BaseObserver go to the inherited get, and the observer's
 * OnSuccess parses the JSON with MGson.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.ExpressSearchBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.LogisticsView;

public class LogisticsPresenter extends BasePresenter<LogisticsView> {
    public LogisticsPresenter(Context context) {
        super(context);
    }

    //物流信息
    public void expressSearch(String order_id){
        get(RetrofitManager.getSingleton().Apiservice().expressSearch(order_id), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // order_id is sent unchanged. A malformed body makes Gson throw here, before
                // getExpressSearch runs, and the fail and error hooks leave the view untouched.
                ExpressSearchBean expressSearchBean = MGson.newGson().fromJson(t, ExpressSearchBean.class);
                view.getExpressSearch(expressSearchBean);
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
