/*
 * Holds contact settings under data: WeChat, phone numbers and WeChat and QQ service codes.
 */
package com.zs.xww.mvp.bean;

public class InformationBean {

    public InformationData data;

    public class InformationData {

        public String we_chat_one;
        public String serve_phone;
        public String service_phone_two;
        public String wx_service_code;
        public String qq_service_code;
    }
}
