/*
 * Holds one goods item's details under data, including integer flags for collection, watching and
 * incidental status, and its chapters.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class GoodsDetailBean {

    public GoodsDetailData data;

    public class GoodsDetailData {

        public String id;
        public String name;
        public String cover;
        public String goods_price;
        public String first_video;
        public int buy_num;
        public int look_num;
        public int is_incidental;
        public String detail;
        public int chapter_num;
        public int is_collect;
        public String teacher_name;
        public int type;
        public int is_watch;
        public List<ChapterBean> chapter;
    }

    /**
     * One chapter, with its video, name, view count and id.
     */
    public class ChapterBean {

        public String video;
        public String chapter_name;
        public int look_num;
        public String id;
    }
}
