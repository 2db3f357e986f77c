/*
 * A single screen callback that receives member information as a MemberInfoBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.MemberInfoBean;

public interface ChatView extends BaseView {
    void getMemberInfo(MemberInfoBean bean);
}
