/*
 * Eight screen callbacks, each receiving one bean: course lists, banner, live list, search
 * results, member info and lecturer info. Three of them (fee courses, pay courses and books) share
 * FeeCourseListBean, so the method called, not the type, tells these lists apart.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.BannerBean;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.bean.LecturerInfoBean;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.bean.SearchBean;

public interface HomeView extends BaseView {
    void getFeeCourseList(FeeCourseListBean bean);
    void getPayCourseList(FeeCourseListBean bean);
    void getBanner(BannerBean bean);
    void getLiveList(LiveListBean bean);
    void getSearch(SearchBean bean);
    void getMemberInfo(MemberInfoBean bean);
    void getBookList(FeeCourseListBean bean);
    void getLecturerInfo(LecturerInfoBean bean);
}
