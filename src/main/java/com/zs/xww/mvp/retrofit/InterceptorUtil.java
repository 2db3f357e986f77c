package com.zs.xww.mvp.retrofit;

import android.text.TextUtils;
import android.util.Log;

import com.zs.xww.base.MyApplication;
import com.zs.xww.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptors of the app's HTTP clients.
 */
public class InterceptorUtil {

    private static final String TAG = "HTTP";

    /**
     * Adds the header "token" with the token saved at login; before login, or after logout has
     * emptied it, no header is sent.
     */
    public static Interceptor HeaderInterceptor() {
        return chain -> {
            Request request = chain.request();
            String token = (String) SPUtils.getParam(MyApplication.getInstance(), "token", "");
            if (TextUtils.isEmpty(token)) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("token", token).build());
        };
    }

    /**
     * Logs each request and its response. The response body is peeked at (up to 1 MB), so the
     * caller still reads it whole.
     */
    public static Interceptor LogInterceptor() {
        return chain -> {
            Request request = chain.request();
            Log.d(TAG, request.method() + " " + request.url());
            Response response = chain.proceed(request);
            Log.d(TAG, response.code() + " " + request.url() + " " + response.peekBody(1024 * 1024).string());
            return response;
        };
    }
}
