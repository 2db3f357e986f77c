/*
 * Holds one live course's details under data, with its session lists and introduction images.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class LiveInfoBean {

    public LiveInfoData data;

    public class LiveInfoData {

        public String id;
        public String title;
        public String lecturer;
        public String start_time;
        public int status;
        public long start_timestamp;
        public String play_url;
        public String introduce_word;
        public String image;
        public String price;
        public int is_buy;
        /**
         * Both session lists use RecordInfoData, the item type that ZbMlFragment.setmList accepts.
         */
        public List<RecordInfoBean.RecordInfoData> section_record_info;
        public List<RecordInfoBean.RecordInfoData> section_info;
        public List<String> introduce_image;
    }
}
