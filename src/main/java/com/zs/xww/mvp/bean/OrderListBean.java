/*
 * Holds order summaries under data, each with number, goods, type, total and status codes.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class OrderListBean {

    public List<OrderListData> data;

    public class OrderListData {

        public String id;
        public String order_no;
        public String goods_name;
        public String goods_cover;
        public int type;
        public String price_total;
        public int status;
        public int refund_status;
    }
}
