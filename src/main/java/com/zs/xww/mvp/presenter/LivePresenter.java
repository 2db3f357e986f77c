/*
 * Serves a live room screen with two independent requests: room info for a live id and room id,
 * and the current member's info. Each method hands its request and a BaseObserver to the inherited
 * get. On success the JSON string is parsed with MGson into LiveInfoBean or MemberInfoBean and
 * given to the LiveView. Neither call depends on the other, so they may run in either order and
 * their replies may arrive in either order.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.LiveInfoBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.LiveView;

public class LivePresenter extends BasePresenter<LiveView> {
    public LivePresenter(Context context) {
        super(context);
    }

    //直播间信息
    public void liveInfo(String live_id, String room_id){
        get(RetrofitManager.getSingleton().Apiservice().liveInfo(live_id, room_id), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // liveInfo needs both ids, unlike LiveDetailsPresenter.liveDetail, which takes
                // only a live id yet yields the same bean type.
                LiveInfoBean liveInfoBean = MGson.newGson().fromJson(t, LiveInfoBean.class);
                view.getLiveInfo(liveInfoBean);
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

    //会员信息
    public void memberInfo(){
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // memberInfo takes no arguments, so which member is returned is not chosen by this
                // class.
                MemberInfoBean memberInfoBean = MGson.newGson().fromJson(t, MemberInfoBean.class);
                view.getMemberInfo(memberInfoBean);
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
