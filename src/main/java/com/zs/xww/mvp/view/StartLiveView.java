package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.DataeStringBean;

/**
 * succStartLive carries a DataeStringBean payload; succCloseLive carries none.
 */
public interface StartLiveView extends BaseView {
    void succStartLive(DataeStringBean bean);
    void succCloseLive();
}
