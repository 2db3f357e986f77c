/*
 * Holds session records under data; ZbMlFragment branches on status values 0, 1 and 2.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class RecordInfoBean {

    public List<RecordInfoData> data;

    public class RecordInfoData {

        public String title;
        public String image;
        public String lecturer;
        public String start_time;
        public String finish_time;
        public int status;
        public String record_url;
        public String id;
        public String price;
        public int is_buy;
    }
}
