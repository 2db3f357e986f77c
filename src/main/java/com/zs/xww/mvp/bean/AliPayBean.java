package com.zs.xww.mvp.bean;

/**
 * Alipay order: data.config is the order string handed to PayTask.payV2.
 */
public class AliPayBean {

    public AliPayData data;

    public AliPayData getData() {
        return data;
    }

    public class AliPayData {

        public String config;

        public String getConfig() {
            return config;
        }
    }
}
