/*
 * Groups search results under data into one live list and three lists that share the course item
 * type.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class SearchBean {

    public SearchData data;

    public class SearchData {
        public List<LiveListBean.LiveListData> live_list;
        public List<FeeCourseListBean.FeeCourseListData> fee_course_list;
        public List<FeeCourseListBean.FeeCourseListData> pay_course_list;
        public List<FeeCourseListBean.FeeCourseListData> book_list;
    }
}
