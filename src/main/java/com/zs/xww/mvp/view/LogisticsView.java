/*
 * A single screen callback that receives express search results as an ExpressSearchBean.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.ExpressSearchBean;

public interface LogisticsView extends BaseView {
    void getExpressSearch(ExpressSearchBean bean);
}
