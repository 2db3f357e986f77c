/*
 * Screen callbacks that receive member information and signal that a member-info edit succeeded.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.MemberInfoBean;

public interface UpdateUserinfoView extends BaseView {
    void getMemberInfo(MemberInfoBean bean);
    void succEditMemberInfo();
}
