/*
 * Screen callbacks for a code login succeeding with a LoginBean, and for an SMS send failing or
 * succeeding.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.LoginBean;

public interface LoginCodeView extends BaseView {
    void succCodeLogin(LoginBean bean);
    void sendCodeFail();
    void succSendSms();
}
