/*
 * Fetches what a home screen shows (banner, free and paid course lists, books, live sessions,
 * lecturer info, search results and member info) and hands each parsed result to a HomeView. Every
 * public method builds one request from RetrofitManager's singleton service and passes it, with a
 * BaseObserver, to the inherited get. That observer's OnSuccess turns the JSON string into a bean
 * with MGson and calls the matching view method. The class declares no fields, so the methods can
 * be called in any order and each reply reaches the view on its own.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.bean.BannerBean;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.bean.LecturerInfoBean;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.bean.SearchBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.HomeView;

/**
 * The HomeView type argument fixes which callbacks OnSuccess can reach, so each view method used
 * below must exist on HomeView.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(Context context) {
        super(context);
    }

    //Home -> Banner
    public void banner(){
        get(RetrofitManager.getSingleton().Apiservice().banner(), new BaseObserver(context,false) {
            // Only OnSuccess forwards anything to the view here; the fail, error and completed
            // hooks below are left empty.
            @Override
            public void OnSuccess(String t) {
                // Gson's fromJson throws on malformed JSON, which stops OnSuccess before
                // view.getBanner runs.
                BannerBean bannerBean = MGson.newGson().fromJson(t, BannerBean.class);
                view.getBanner(bannerBean);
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
    //Home -> 免费课程列表
    public void feeCourseList(int page, int page_size){
        get(RetrofitManager.getSingleton().Apiservice().feeCourseList(page, page_size), new BaseObserver(context,false) {
            // page and page_size are forwarded to the endpoint unchanged, with no range check in
            // this method.
            @Override
            public void OnSuccess(String t) {
                // Free courses, paid courses and books all parse into FeeCourseListBean. The three
                // lists share one bean shape and differ only in endpoint and view callback.
                FeeCourseListBean feeCourseListBean = MGson.newGson().fromJson(t, FeeCourseListBean.class);
                view.getFeeCourseList(feeCourseListBean);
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
    //Home -> 收费课程列表
    public void payCourseList(int page, int page_size){
        get(RetrofitManager.getSingleton().Apiservice().payCourseList(page, page_size), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // Same bean as the free list, so only the choice of view.getPayCourseList tells
                // the view which list arrived.
                FeeCourseListBean feeCourseListBean = MGson.newGson().fromJson(t, FeeCourseListBean.class);
                view.getPayCourseList(feeCourseListBean);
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
    //Home -> 书籍列表
    public void bookList(int page, int page_size){
        get(RetrofitManager.getSingleton().Apiservice().bookList(page, page_size), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // Books reuse FeeCourseListBean as well and are told apart by the getBookList
                // callback.
                FeeCourseListBean feeCourseListBean = MGson.newGson().fromJson(t, FeeCourseListBean.class);
                view.getBookList(feeCourseListBean);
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
    //Home -> 直播列表
    public void liveList(int page, int page_size){
        get(RetrofitManager.getSingleton().Apiservice().liveList(page, page_size), new BaseObserver(context,false) {
            // This two-argument liveList differs from LiveListPresenter's, which also sends a type
            // value.
            @Override
            public void OnSuccess(String t) {
                LiveListBean liveListBean = MGson.newGson().fromJson(t, LiveListBean.class);
                view.getLiveList(liveListBean);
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
    //Home -> 讲师信息
    public void lecturerInfo(){
        get(RetrofitManager.getSingleton().Apiservice().lecturerInfo(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String t) {
                // The lecturer request takes no arguments, so every call sends an identical
                // request.
                LecturerInfoBean lecturerInfoBean = MGson.newGson().fromJson(t, LecturerInfoBean.class);
                view.getLecturerInfo(lecturerInfoBean);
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
    //Home -> 搜索
    public void search(String keyword){
        get(RetrofitManager.getSingleton().Apiservice().search(keyword), new BaseObserver(context,false) {
            // keyword goes to the service exactly as given, with no trimming or check before the
            // request is built.
            @Override
            public void OnSuccess(String t) {
                SearchBean searchBean = MGson.newGson().fromJson(t, SearchBean.class);
                view.getSearch(searchBean);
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
                // The same member-info request is made in LivePresenter and MyPresenter; here its
                // result goes to HomeView.getMemberInfo.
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
