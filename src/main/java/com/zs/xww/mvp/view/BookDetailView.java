/*
 * A single screen callback that receives a book's detail as a BookDetailBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.BookDetailBean;

public interface BookDetailView extends BaseView {
    void getBookDetail(BookDetailBean bean);
}
