/*
 * Holds live list entries under data, each combining live fields with its goods id, name and
 * cover.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class LiveListBean {

    public List<LiveListData> data;

    public class LiveListData {

        public String id;
        public String goods_id;
        public String title;
        public String price;
        public String record_url;
        public String image;
        public String goods_cover;
        public int status;
        public String time_info;
        public String lecturer;
        public int is_buy;
        public String goods_name;
    }
}
