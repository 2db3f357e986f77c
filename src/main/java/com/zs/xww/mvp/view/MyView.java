/*
 * Screen callbacks that receive member information and an InformationBean, each through its own
 * method.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.InformationBean;
import com.zs.xww.mvp.bean.MemberInfoBean;

public interface MyView extends BaseView {
    void getMemberInfo(MemberInfoBean bean);
    void getInformation(InformationBean bean);
}
