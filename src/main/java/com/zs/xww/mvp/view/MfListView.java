/*
 * A single screen callback that receives the fee-course list as a FeeCourseListBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.FeeCourseListBean;

public interface MfListView extends BaseView {
    void getFeeCourseList(FeeCourseListBean bean);
}
