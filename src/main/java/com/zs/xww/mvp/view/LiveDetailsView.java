/*
 * A single screen callback that receives a live session's information as a LiveInfoBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.LiveInfoBean;

public interface LiveDetailsView extends BaseView {
    void getLiveInfo(LiveInfoBean bean);
}
