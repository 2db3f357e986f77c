/*
 * A single screen callback that signals a password update succeeded.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

public interface UpdatePasswordView extends BaseView {
    void succUpdatePassword();
}
