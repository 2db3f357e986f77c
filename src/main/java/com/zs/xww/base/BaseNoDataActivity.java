/*
 * Serves as the base for activities that have no presenter. onCreate runs the same setup order as
 * the presenter-based base activity: content view, status bar styling, AppManager registration,
 * keyboard hiding, then initView. onDestroy unregisters the activity from AppManager.
 */
package com.zs.xww.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yinglan.keyboard.HideUtil;
import com.zs.xww.utils.AppManager;
import com.zs.xww.utils.StatusBarUtil;

/**
 * 基类Activity
 *
 */
public abstract class BaseNoDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setView());
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.StatusBarLightMode(this);
        AppManager.getInstance().addActivity(this);
        /**
         * 点击空白位置 隐藏软键盘
         */
        HideUtil.init(this);
        initView();
    }

    protected abstract void initView();

    protected abstract View setView();

    public void setTitleWithBack(String title, int backwardResid) {

    }

    public void setTitleWithBack(int title, int backwardResid) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the addActivity call made in onCreate.
        AppManager.getInstance().finishActivity(this);
    }

    public Context getContext(){

        return this;
    }

    /**
     * This is a shortcut for launching by class with no extras; to pass a bundle, build the Intent
     * directly.
     */
    public void startActivity(Class classes){
        startActivity(new Intent(getContext(),classes));
    }

    /**
     * Uses the short toast duration; info is shown as given.
     */
    public void toast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
