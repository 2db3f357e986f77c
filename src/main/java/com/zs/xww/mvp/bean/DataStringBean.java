/*
 * Wraps a single string in data, readable through the field or getData.
 */
package com.zs.xww.mvp.bean;

public class DataStringBean {

    public String data;

    public String getData() {
        return data;
    }
}
