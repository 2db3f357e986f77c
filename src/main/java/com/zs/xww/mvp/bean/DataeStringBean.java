package com.zs.xww.mvp.bean;

/**
 * A response whose data field is a single plain String.
 */
public class DataeStringBean {

    public String data;

    public String getData() {
        return data;
    }
}
