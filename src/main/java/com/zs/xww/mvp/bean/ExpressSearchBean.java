/*
 * Holds one parcel-tracking result under data: courier and company details, numeric signing and
 * delivery codes, and a list of timed status entries.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class ExpressSearchBean {

    public ExpressSearchData data;

    public class ExpressSearchData {

        public String courier;
        public String courierPhone;
        public String number;
        public String updateTime;
        public String takeTime;
        public String type;
        public int issign;
        public int deliverystatus;
        public String expName;
        public int expPhone;
        public String expSite;
        public String logo;
        public List<ExpressSearchList> list;
    }

    /**
     * One tracking step, pairing a time text with a status text.
     */
    public class ExpressSearchList{

        public String time;
        public String status;
    }
}
