// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.AliLivePlayerObserver (not the
// library's code): the player's events. The stand-in reports onRenderingStart and onError; the
// others exist for the app's overrides, as no frames are decoded here.
package com.aliyun.liveplayer;

import android.graphics.Bitmap;

import com.aliyun.liveplayer.define.ErrorInfo;
import com.aliyun.liveplayer.define.FrameInfo;
import com.aliyun.liveplayer.define.InfoBean;

public abstract class AliLivePlayerObserver {
    public abstract void onError(AliLivePlayer player, ErrorInfo errorInfo);

    public abstract void onRenderingStart(AliLivePlayer player);

    public abstract void onInfo(AliLivePlayer player, InfoBean infoBean);

    public abstract void onVideoSizeChanged(AliLivePlayer player, int width, int height);

    public void onSnapShot(AliLivePlayer player, Bitmap image, int width, int height) {
    }

    public abstract boolean onRenderFrame(AliLivePlayer player, FrameInfo frameInfo);

    public abstract void onSeiData(AliLivePlayer player, int type, byte[] data);
}
