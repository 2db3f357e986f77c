package com.zs.xww.mvp.view;

import com.zs.xww.base.BaseView;

/**
 * succCreateLive takes no payload; failCreateLive tells that the request was refused or failed.
 */
public interface CreateLiveView extends BaseView {
    void succCreateLive();

    void failCreateLive();
}
