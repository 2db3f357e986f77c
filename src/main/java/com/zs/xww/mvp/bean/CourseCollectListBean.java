/*
 * Holds the collected-course list under data, each entry with goods id, type, name, cover, price
 * text and a count.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class CourseCollectListBean {

    public List<CourseCollectListData> data;

    public class CourseCollectListData {

        public String goods_id;
        public int type;
        public String name;
        public String cover;
        public String goods_price;
        public int num;
    }
}
