/*
 * Screen callbacks that receive the agreement as a DataStringBean, and that signal register
 * success and SMS send outcomes.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.DataStringBean;

public interface RegisterView extends BaseView {
    void getAgreement(DataStringBean bean);
    void succRegister();
    void sendCodeFail();
    void succSendSms();
}
