/*
 * Holds one order's details under data: goods, consignee, express number, timing fields and
 * integer status codes.
 */
package com.zs.xww.mvp.bean;

public class OrderDetailBean {

    public OrderDetailData data;

    public class OrderDetailData {

        /**
         * Kept as an int, next to pay_at and create_at, which are strings.
         */
        public int residue_time;
        public String id;
        public String teacher_name;
        public int type;
        public String goods_cover;
        public String order_no;
        public String goods_id;
        public String goods_name;
        public String price_total;
        public String pay_at;
        public int num;
        public String consignee_area;
        public String consignee_name;
        public String consignee_phone;
        public String express_send_no;
        public String create_at;
        public int is_incidental;
        public int status;
        public int refund_status;
        public int chapter_num;
    }
}
