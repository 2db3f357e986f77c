/*
 * A single screen callback that signals a member-info edit succeeded.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

public interface BindNewPhoneView extends BaseView {
    void succEditMemberInfo();
}
