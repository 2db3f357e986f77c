/*
 * Callback through which MyKcPresenter delivers a parsed course page.
 */
package com.zs.xww.mvp.presenter;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.LiveListBean;

public interface MyKcView extends BaseView {
    void getMyCourseList(LiveListBean myKcBean);
}
