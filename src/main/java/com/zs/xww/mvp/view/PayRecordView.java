/*
 * A single screen callback that receives a pay result as a plain string.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

public interface PayRecordView extends BaseView {
    void succPayOrder(String data);
}
