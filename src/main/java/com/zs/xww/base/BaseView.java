/*
 * Contract a presenter's view implements so that presenters can show messages, toast, start or
 * finish activities, and route to login without holding an Activity.
 */
package com.zs.xww.base;

import android.os.Bundle;

public interface BaseView {
    void show(int msg);

    void show(String msg);

    void toast(int msg);

    void toast(String msg);

    void startActivity(Class cls);

    void startActivity(Class cls, Bundle bundle);

    void startActivityForResult(Class cls, int requestCode);

    void startActivityForResult(Class cls, Bundle bundle, int requestCode);

    void finishActivity();

    void goToLoginActivity();

}
