/*
 * Holds one book's details under data: id, name, cover, a price as text, and detail.
 */
package com.zs.xww.mvp.bean;

public class BookDetailBean {

    public BookDetailData data;

    public class BookDetailData {

        public String id;
        public String name;
        public String cover;
        public String price;
        public String detail;
    }
}
