/*
 * Screen callbacks that receive live information and member information, each through its own
 * method and bean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.LiveInfoBean;
import com.zs.xww.mvp.bean.MemberInfoBean;

public interface LiveView extends BaseView {
    void getLiveInfo(LiveInfoBean bean);
    void getMemberInfo(MemberInfoBean bean);
}
