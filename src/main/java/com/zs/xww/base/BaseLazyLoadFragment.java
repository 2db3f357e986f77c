/*
 * Defers a fragment's data loading until it becomes visible to the user. Each setUserVisibleHint
 * call runs isCanLoadData, which acts only once isInit is true: when visible it calls lazyLoad and
 * sets isLoad, and when hidden after a load it calls stopLoad. onDestroyView clears both flags, so
 * a recreated view goes through the same gating again.
 */
package com.zs.xww.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment
 */

public abstract class BaseLazyLoadFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;//持有P层的引用
    private View rootView = null;
    protected boolean isInit = false;// 整个 fragment 生命周期中判断是否已包含 view
    protected boolean isLoad = false;// 是否已加载过数据

    /**
     * 可见状态变化时 判断是否需要加载数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 已初始化时 可见则加载数据, 不可见且已加载过则停止加载
     */
    protected void isCanLoadData() {
        // Before isInit is true, a visibility change does nothing, so no load can start before the
        // fragment's view is ready.
        if (!isInit) {
            return;
        } else {
            if (getUserVisibleHint()) {//判断当前fragment是否可见
                // isLoad is not checked here, so lazyLoad runs again on every change to visible,
                // not just the first one.
                lazyLoad();
                isLoad = true;
            } else {
                // stopLoad runs only if a load happened before, so hiding a fragment that never
                // loaded makes no call.
                if (isLoad) {//不可见
                    stopLoad();
                }
            }
        }
    }

    /**
     * 显示时 加载数据
     */
    protected abstract void lazyLoad();

    /**
     * 不显示时 停止加载该页面的动画等
     */
    protected abstract void stopLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView is called on presenter, so a subclass must have set presenter before the
        // fragment is destroyed.
        presenter.detachView();//释放presenter
    }

    @Override
    public void show(int strResId) {

    }

    @Override
    public void show(String info) {

    }

    @Override
    public void startActivity(Class mClass) {

    }

    @Override
    public void startActivity(Class mClass, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(Class mClass, int requestCode) {

    }

    @Override
    public void startActivityForResult(Class mClass, Bundle bundle, int requestCode) {

    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void toast(int strResId) {

    }

    @Override
    public void toast(String info) {

    }

    @Override
    public void finishActivity() {

    }

}
