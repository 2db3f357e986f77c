/*
 * A single screen callback that receives a list of live sessions as a LiveListBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.LiveListBean;

public interface LiveListView extends BaseView {
    void getLiveList(LiveListBean bean);
}
