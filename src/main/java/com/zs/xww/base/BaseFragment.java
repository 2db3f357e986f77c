package com.zs.xww.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 基类Fragment, the counterpart of BaseActivity: BaseNoDataFragment's view set-up and
 * startActivity(Class), with a presenter and the rest of BaseView.
 *
 * @param <P> {@link BasePresenter}
 */
public abstract class BaseFragment<P extends BasePresenter> extends BaseNoDataFragment implements BaseView {
    /**
     * Set in onCreate from initPresenter, so it is ready before initView and onResume; onDestroy
     * detaches it.
     */
    public P presenter;//持有P层的引用

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        presenter.attachView(this);
    }

    public abstract P initPresenter();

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
        Toast.makeText(getContext(), info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startActivityForResult(Class mClass, int requestCode) {
        startActivityForResult(new Intent(getContext(), mClass), requestCode);
    }

    /**
     * As in BaseActivity, the bundle is nested under the extra key "data".
     */
    @Override
    public void startActivity(Class mClass, Bundle bundle) {
        startActivity(new Intent(getContext(), mClass).putExtra("data", bundle));
    }

    @Override
    public void startActivityForResult(Class mClass, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(getContext(), mClass).putExtra("data", bundle), requestCode);
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void finishActivity() {
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();//释放presenter
    }
}
