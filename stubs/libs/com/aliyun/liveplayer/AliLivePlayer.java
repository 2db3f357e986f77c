// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.AliLivePlayer (not the library's
// code): a plain stand-in for the stream renderer, with no decoding. It keeps the render view,
// settings and the URL it plays, and tells the observer when playback starts or cannot.
package com.aliyun.liveplayer;

import android.text.TextUtils;
import android.view.SurfaceView;

import com.aliyun.liveplayer.define.AliLivePlayerConfig;
import com.aliyun.liveplayer.define.ErrorInfo;
import com.aliyun.liveplayer.define.RotateMode;

public class AliLivePlayer {
    private SurfaceView renderView;
    private AliLivePlayerConfig config;
    private AliLivePlayerObserver observer;
    private RotateMode rotateMode = RotateMode.ROTATE_0;
    private String playingUrl;

    AliLivePlayer() {
    }

    public void setRenderView(SurfaceView view) {
        renderView = view;
    }

    public void setConfig(AliLivePlayerConfig config) {
        this.config = config;
    }

    public void setObserver(AliLivePlayerObserver observer) {
        this.observer = observer;
    }

    public void setRotateMode(RotateMode mode) {
        rotateMode = mode;
    }

    /** Plays the URL on the render view, in place of what played before. */
    public void start(String url) {
        playingUrl = null;
        if (renderView == null || TextUtils.isEmpty(url)) {
            if (observer != null) {
                observer.onError(this, new ErrorInfo(ErrorInfo.INVALID_INPUT, "no render view or URL", url));
            }
            return;
        }
        playingUrl = url;
        if (observer != null) {
            observer.onRenderingStart(this);
        }
    }

    /** Stops playing; start plays again. */
    public void stop() {
        playingUrl = null;
    }

    void release() {
        playingUrl = null;
        renderView = null;
        observer = null;
    }

    /** The URL being played, or null. */
    public String getPlayingUrl() {
        return playingUrl;
    }
}
