/*
 * A single screen callback that receives the book list as a FeeCourseListBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.FeeCourseListBean;

public interface SjListView extends BaseView {
    void getBookList(FeeCourseListBean bean);
}
