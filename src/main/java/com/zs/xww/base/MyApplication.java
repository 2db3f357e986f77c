package com.zs.xww.base;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.zs.xww.utils.SPUtils;

/**
 * The application. Its instance is what RetrofitManager and the chat client are handed.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * LoginActivity's first-run dialog initialises the chat client and stores "isEnable"; on every
     * later launch it is initialised here the same way, since HomeFragment logs in to it each time.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if ((Boolean) SPUtils.getParam(this, "isEnable", false)) {
            EMOptions options = new EMOptions();
            options.setAcceptInvitationAlways(false);
            options.setAutoTransferMessageAttachments(true);
            options.setAutoDownloadThumbnail(true);
            EMClient.getInstance().init(this, options);
            EMClient.getInstance().setDebugMode(true);
        }
    }
}
