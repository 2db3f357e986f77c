package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

/**
 * succCreateLive takes no payload; the screen only learns that creation succeeded.
 */
public interface CreateLiveView extends BaseView {
    void succCreateLive();
}
