/*
 * A single screen callback that receives the pay-course list in a FeeCourseListBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.FeeCourseListBean;

public interface FfListView extends BaseView {
    void getPayCourseList(FeeCourseListBean bean);
}
