/*
 * Screen callbacks for a login-password update succeeding, and for an SMS send failing or
 * succeeding.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

public interface ForgetView extends BaseView {
    void succUpdateLoginPassword();
    void sendCodeFail();
    void succSendSms();
}
