/*
 * Builds single OkHttp Calls against fixed paths under UrlConfig.baseUrl, one for a GET and one
 * for a JSON POST, and leaves running them to the caller. Each call builds a fresh OkHttpClient
 * with header and log interceptors, so nothing, such as a connection pool, is shared between
 * requests.
 */
package com.zs.xww.mvp.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OkHttp网络请求封装
 */
public class OkHttpUtils {

    /**
     * Get网络请求
     *
     * @return Call
     */
    public static Call initGetOkHttpUtils(String url) {
        // The timeouts are in seconds: 10000 s is about 2 h 47 min to connect. The final URL is
        // baseUrl + "sendSmsCode/" + url.
        return new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.SECONDS)
                .readTimeout(20000, TimeUnit.SECONDS)
                .writeTimeout(20000, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.HeaderInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build()
                .newCall(new Request.Builder()
                        .url(UrlConfig.baseUrl + "sendSmsCode/" + url)
                        .get()
                        .build());
    }


    /**
     * Post网络请求
     *
     * @return Call
     */
    public static Call initPostOkHttpUtils(String method_name, String requestBody) {
        //数据类型为json格式，
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The string is sent as-is with an application/json UTF-8 content type; it is not checked
        // to be JSON.
        return new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.SECONDS)
                .readTimeout(20000, TimeUnit.SECONDS)
                .writeTimeout(20000, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.HeaderInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build()
                .newCall(new Request.Builder()
                        .url(UrlConfig.baseUrl + "user-login/login")
                        .post(RequestBody.create(JSON, requestBody))
                        .build());
    }

}
