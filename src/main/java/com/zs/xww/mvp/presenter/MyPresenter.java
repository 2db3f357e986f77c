/*
 * Feeds a personal screen with two independent requests: the member's info and their messages.
 * Each method sends its request with a BaseObserver through the inherited get. On success the JSON
 * string becomes a MemberInfoBean or InformationBean via MGson and goes to the MyView. The replies
 * arrive separately, so the view must handle them in either order.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.InformationBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.MyView;

public class MyPresenter extends BasePresenter<MyView> {
    public MyPresenter(Context context) {
        super(context);
    }

    //会员信息
    public void memberInfo(){
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // The same member-info request is also made by HomePresenter and LivePresenter;
                // only the receiving view differs.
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

    //消息
    public void information(){
        get(RetrofitManager.getSingleton().Apiservice().information(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // information takes no parameters, so every call sends an identical request, and
                // nothing reaches the view on failure.
                InformationBean informationBean = MGson.newGson().fromJson(t, InformationBean.class);
                view.getInformation(informationBean);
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
