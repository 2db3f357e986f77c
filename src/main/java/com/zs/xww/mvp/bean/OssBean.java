package com.zs.xww.mvp.bean;

/**
 * Upload grant under data: the signature every OSS request is signed with, and the object-key
 * prefix, e.g. "img/".
 */
public class OssBean {

    public OssData data;

    public OssData getData() {
        return data;
    }

    public class OssData {

        public String signature;
        public String key;

        public String getSignature() {
            return signature;
        }

        public String getKey() {
            return key;
        }
    }
}
