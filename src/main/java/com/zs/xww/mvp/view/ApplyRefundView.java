/*
 * A single screen callback that signals a refund application succeeded.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

public interface ApplyRefundView extends BaseView {
    void succApplyRefund();
}
