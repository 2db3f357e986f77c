/*
 * Backs a detail screen with three unrelated requests: load goods details by id, report that a
 * course period is being watched, and add a collection entry. Each hands its request and a
 * BaseObserver to the inherited get. Only goodsDetail parses the reply, into GoodsDetailBean via
 * MGson. lookCourse and collect treat any successful reply as done and just signal the view. The
 * class declares no fields, so the calls can be made in any order.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.GoodsDetailBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.MfDetailsView;

public class MfDetailsPresenter extends BasePresenter<MfDetailsView> {
    public MfDetailsPresenter(Context context) {
        super(context);
    }

    //商品详情
    public void goodsDetail(String id){
        get(RetrofitManager.getSingleton().Apiservice().goodsDetail(id), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // id is a String passed straight to the endpoint, unlike the int page values the
                // list presenters send.
                GoodsDetailBean goodsDetailBean = MGson.newGson().fromJson(t, GoodsDetailBean.class);
                view.getGoodsDetail(goodsDetailBean);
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

    //观看课程
    public void lookCourse(String course_id, String period_id){
        get(RetrofitManager.getSingleton().Apiservice().lookCourse(course_id, period_id), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // The reply t is ignored; succLookCourse only reports that the request succeeded.
                view.succLookCourse();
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

    //收藏
    public void collect(String collect_id, String collect_type){
        get(RetrofitManager.getSingleton().Apiservice().collect(collect_id, collect_type), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // collect_type is sent with collect_id as given. The reply t is ignored, and
                // failure leaves the view untouched.
                view.succCollect();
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
