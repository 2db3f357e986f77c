/*
 * Holds two lazily created singletons, each wrapping its own Retrofit instance with RxJava2 call
 * adapters. getSingleton targets UrlConfig.baseUrl through Chuck, header and log interceptors,
 * while getSingleton1 targets UrlConfig.wxUrl with logging only. Both expose the same Apiservice
 * interface, so the instance a caller picks decides which host its paths resolve against.
 */
package com.zs.xww.mvp.retrofit;

import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.zs.xww.base.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private Retrofit retrofit;

    /**
     * volatile lets double-checked locking publish a fully built instance to other threads.
     */
    private static volatile RetrofitManager retrofitManager;

    private static volatile RetrofitManager retrofitManager1;//第三方转接

    //构造
    public static RetrofitManager getSingleton() {
        if (retrofitManager == null) {
            // Both getters lock the same class monitor, so building one singleton briefly blocks
            // building the other.
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    //构造 第三方转接
    public static RetrofitManager getSingleton1() {
        if (retrofitManager1 == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager1 == null) {
                    retrofitManager1 = new RetrofitManager(1);
                }
            }
        }
        return retrofitManager1;
    }


    private RetrofitManager() {
        initRetrofitManager();
    }

    /**
     * The int only selects this constructor over the no-argument one.
     */
    private RetrofitManager(int type) {
        initRetrofitManager1();
    }

    //初始化
    private void initRetrofitManager() {
        // Interceptors run in the order they are added, so Chuck sees each request before the
        // header and log interceptors change it. Timeouts are in seconds.
        OkHttpClient clientOk = new OkHttpClient.Builder()
                //连接超时时间
                .connectTimeout(10000, TimeUnit.SECONDS)
                //读取超时时间
                .readTimeout(20000, TimeUnit.SECONDS)
                //写入超时时间
                .writeTimeout(20000, TimeUnit.SECONDS)
                //拦截器
                .addInterceptor(new ChuckInterceptor(MyApplication.getInstance().getApplicationContext()))
                .addInterceptor(InterceptorUtil.HeaderInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build();

        // The base URL is read once here, so later changes to UrlConfig.baseUrl don't reach this
        // singleton. ResponseBody return types are handled by Retrofit's built-in converter, not
        // by Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientOk)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    //初始化
    private void initRetrofitManager1() {
        OkHttpClient clientOk = new OkHttpClient.Builder()
                //连接超时时间
                .connectTimeout(10000, TimeUnit.SECONDS)
                //读取超时时间
                .readTimeout(20000, TimeUnit.SECONDS)
                //写入超时时间
                .writeTimeout(20000, TimeUnit.SECONDS)
                //拦截器
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.wxUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientOk)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }


    //API===========================================
    public Apiservice Apiservice() {
        // Each call creates a new proxy from the same Retrofit instance.
        return retrofit.create(Apiservice.class);
    }


}
