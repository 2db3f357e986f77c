/*
 * Wraps the login response, whose data is a single string.
 */
package com.zs.xww.mvp.bean;

public class LoginBean {

    public String data;
}
