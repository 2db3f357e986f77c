/*
 * A single screen callback that receives the course collection list as a CourseCollectListBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.CourseCollectListBean;

public interface MyCollView extends BaseView {
    void getCourseCollectList(CourseCollectListBean bean);
}
