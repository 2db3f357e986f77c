/*
 * A single screen callback that receives a live list as a LiveListBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.LiveListBean;

public interface ZbListView extends BaseView {
    void getLiveList(LiveListBean bean);
}
