/*
 * Screen callbacks that receive goods detail and signal that a look-course or a collect request
 * succeeded.
 */
package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;
import com.zs.xww.mvp.bean.GoodsDetailBean;

public interface MfDetailsView extends BaseView {
    void getGoodsDetail(GoodsDetailBean bean);
    void succLookCourse();
    void succCollect();
}
