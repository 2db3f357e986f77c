/*
 * Holds the member profile under data, including an anchor flag and the hx username, password and
 * uid.
 */
package com.zs.xww.mvp.bean;

public class MemberInfoBean {

    public MemberInfoData data;

    public class MemberInfoData {

        public String name;
        public String openid_app;
        public String headimg;
        public String phone;
        public int is_anchor;
        public String hx_password;
        public String hx_username;
        public String hx_uid;
        public int not_start_broadcast;
    }
}
