/*
 * Holds endpoint addresses and three mutable app-wide flags as public static fields, so every
 * class reads, and may reassign, the same shared values.
 */
package com.zs.xww.mvp.retrofit;

public class UrlConfig {
    public static String baseUrl = "http://www.app-server.example/";
    public static String imgUrl = "http://images.example/";
    public static String wxUrl = " https://api.weixin.qq.com/sns/";
    public static String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com";
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static boolean isPay;
    public static boolean isLogin;
    public static boolean isAnchor;
}
