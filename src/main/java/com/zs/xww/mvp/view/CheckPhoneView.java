/*
 * Screen callbacks for an SMS send failing or succeeding, and for phone verification succeeding.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

public interface CheckPhoneView extends BaseView {
    void sendCodeFail();
    void succSendSms();
    void succVerifyPhone();
}
