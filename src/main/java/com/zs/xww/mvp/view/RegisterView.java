package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.DataeStringBean;

/**
 * Registration flow: agreement text, SMS send success or failure, then the register result.
 */
public interface RegisterView extends BaseView {
    void getAgreement(DataeStringBean bean);
    void succRegister();
    void sendCodeFail();
    void succSendSms();
}
