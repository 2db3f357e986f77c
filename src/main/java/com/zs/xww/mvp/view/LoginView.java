/*
 * A single screen callback that receives the LoginBean after a password login succeeds.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.LoginBean;

public interface LoginView extends BaseView {
    void succPasswordLogin(LoginBean bean);
}
