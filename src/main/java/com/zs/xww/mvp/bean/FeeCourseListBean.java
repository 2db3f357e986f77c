/*
 * Holds a course list under data; SearchBean reuses this item type for its fee, paid course and
 * book lists.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class FeeCourseListBean {

    public List<FeeCourseListData> data;


    public class FeeCourseListData {

        public String id;
        public String title;
        public String cover;
        public String image;
        public String price;
        public String record_url;
        public int look_num;
        /**
         * buy_num arrives as text while look_num is an int.
         */
        public String buy_num;
        public String name;
        public String time_info;
        public String goods_price;
    }
}
