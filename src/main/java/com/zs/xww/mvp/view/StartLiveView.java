package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.DataStringBean;

/**
 * succStartLive carries a DataStringBean payload; succCloseLive carries none.
 */
public interface StartLiveView extends BaseView {
    void succStartLive(DataStringBean bean);
    void succCloseLive();
}
