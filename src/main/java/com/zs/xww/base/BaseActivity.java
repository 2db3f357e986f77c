/*
 * Serves as the base for activities that pair with a presenter. onCreate fixes the order: set the
 * content view, style the status bar, register with AppManager, hook keyboard hiding on outside
 * taps, create and attach the presenter, then call initView. Because of this order, subclasses can
 * use both their views and the presenter inside initView. onDestroy removes the activity from
 * AppManager and detaches the presenter.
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
 * @param <P> {@link BasePresenter}
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    public P presenter;//持有P层的引用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView is called before the presenter exists, so the view it builds must not depend on
        // the presenter.
        setContentView(setView());
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.StatusBarLightMode(this);
        AppManager.getInstance().addActivity(this);
        /**
         * 点击空白位置 隐藏软键盘
         */
        HideUtil.init(this);
        // initPresenter must return a non-null presenter, because attachView is called on it right
        // away and detachView is called again in onDestroy.
        presenter = initPresenter();
        presenter.attachView(this);
        initView();
    }

    protected abstract void initView();

    protected abstract View setView();

    protected abstract P initPresenter();

    @Override
    public void show(int strResId) {

    }

    @Override
    public void show(String info) {

    }


    @Override
    public void toast(int strResId) {

    }

    @Override
    public void toast(String info) {
        Toast.makeText(this,info,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startActivity(Class mClass) {
        startActivity(new Intent(this,mClass));
    }

    @Override
    public void startActivityForResult(Class mClass, int requestCode) {
        startActivityForResult(new Intent(this,mClass),requestCode);
    }

    @Override
    public void startActivity(Class mClass, Bundle bundle) {
        // The bundle travels as one extra under the key data, so the started activity reads it
        // back with getBundleExtra("data") rather than from the top-level extras.
        startActivity(new Intent(this,mClass).putExtra("data",bundle));
    }

    @Override
    public void startActivityForResult(Class mClass, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this,mClass).putExtra("data",bundle),requestCode);
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the addActivity call in onCreate, so AppManager does not keep
        // a destroyed activity.
        AppManager.getInstance().finishActivity(this);
        presenter.detachView();//释放presenter
    }

    public void setTitleWithBack(String title, int backwardResid) {

    }

    public void setTitleWithBack(int title, int backwardResid) {

    }

    /**
     * Returns the activity itself, letting subclass code call getContext the same way a fragment
     * would.
     */
    public Context getContext(){
        return this;
    }
}
