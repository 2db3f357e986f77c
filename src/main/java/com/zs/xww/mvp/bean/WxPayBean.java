/*
 * Gson binds the nested JSON data, then config, then the five fields; each getter only returns its
 * field, so a level missing from the reply stays null.
 */
package com.zs.xww.mvp.bean;

/**
 * WeChat pay order under data.config: the values PayReq is filled with.
 */
public class WxPayBean {

    public WxPayData data;

    public WxPayData getData() {
        return data;
    }

    public class WxPayData {

        public WxPayConfig config;

        public WxPayConfig getConfig() {
            return config;
        }
    }

    /**
     * partnerid, prepayid, noncestr, timestamp and sign are all kept as strings, including the
     * timestamp.
     */
    public class WxPayConfig {

        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
