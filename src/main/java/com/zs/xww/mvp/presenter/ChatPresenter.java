/*
 * Fetches member info with a request that takes no arguments. The JSON string is parsed into a
 * MemberInfoBean with MGson and passed to the view. The call is built from the RetrofitManager
 * singleton's API service and runs through the inherited get together with an anonymous
 * BaseObserver.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.ChatView;

public class ChatPresenter extends BasePresenter<ChatView> {

    public ChatPresenter(Context context) {
        super(context);
    }

    public void memberInfo() {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                MemberInfoBean bean = MGson.newGson().fromJson(response, MemberInfoBean.class);
                view.getMemberInfo(bean);
            }

            @Override
            public void OnCompleted() {

            }

            // Only success is handled. An error or failure leaves the view without any member
            // info.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {

            }

            @Override
            public void onFail(int errorCode) {

            }
        };

        get(RetrofitManager.getSingleton().Apiservice().memberInfo()
                , baseObserver);
    }

}
