/*
 * Reads and edits the member's profile. memberInfo fetches the profile and passes a parsed
 * MemberInfoBean to the view. editMemberInfo submits tx, name and phone and only signals success.
 * Both go through the inherited get with an anonymous BaseObserver, and their error and failure
 * callbacks are empty.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.UpdateUserinfoView;

public class UpdateUserinfoPresenter extends BasePresenter<UpdateUserinfoView> {
    public UpdateUserinfoPresenter(Context context) {
        super(context);
    }

    /**
     * The reply to an edit is ignored. To show the saved values, the view must call memberInfo
     * again.
     */
    public void editMemberInfo(String tx, String name, String phone) {
        get(RetrofitManager.getSingleton().Apiservice().editMemberInfo(tx, name, phone), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {
                view.succEditMemberInfo();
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

    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String t) {

                // Malformed JSON makes Gson throw here, so getMemberInfo is not called.
                MemberInfoBean bean = MGson.newGson().fromJson(t, MemberInfoBean.class);
                view.getMemberInfo(bean);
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
