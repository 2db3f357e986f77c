// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcLivePusher (not the library's
// code): a plain stand-in for the camera and the stream encoder. It keeps the preview view, the
// camera and the push URL, moves through the push states (IDLE, INITIALIZED, PREVIEWED, PUSHED,
// PAUSED), refuses a call made in the wrong state with IllegalStateException, and tells the
// info listener of each change.
package com.alivc.live.pusher;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.util.function.BiConsumer;

public class AlivcLivePusher {
    private AlivcLivePushStats status = AlivcLivePushStats.IDLE;
    private AlivcLivePushCameraTypeEnum cameraType;
    private SurfaceView previewView;
    private String pushUrl;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushNetworkListener networkListener;

    public void init(Context context, AlivcLivePushConfig config) {
        expect(AlivcLivePushStats.IDLE);
        cameraType = config.getCameraType();
        status = AlivcLivePushStats.INITIALIZED;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        networkListener = listener;
    }

    public void startPreview(SurfaceView view) {
        if (view == null) {
            throw new IllegalArgumentException("no preview view");
        }
        expect(AlivcLivePushStats.INITIALIZED);
        previewView = view;
        moveTo(AlivcLivePushStats.PREVIEWED, AlivcLivePushInfoListener::onPreviewStarted);
    }

    /** The same as startPreview here: there is no camera to wait for. */
    public void startPreviewAysnc(SurfaceView view) {
        startPreview(view);
    }

    public void stopPreview() {
        expect(AlivcLivePushStats.PREVIEWED);
        previewView = null;
        moveTo(AlivcLivePushStats.INITIALIZED, AlivcLivePushInfoListener::onPreviewStoped);
    }

    public void startPush(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("no push URL");
        }
        expect(AlivcLivePushStats.PREVIEWED);
        pushUrl = url;
        moveTo(AlivcLivePushStats.PUSHED, AlivcLivePushInfoListener::onPushStarted);
    }

    public void pause() {
        expect(AlivcLivePushStats.PUSHED);
        moveTo(AlivcLivePushStats.PAUSED, AlivcLivePushInfoListener::onPushPauesed);
    }

    public void resume() {
        expect(AlivcLivePushStats.PAUSED);
        moveTo(AlivcLivePushStats.PUSHED, AlivcLivePushInfoListener::onPushResumed);
    }

    public void stopPush() {
        if (status != AlivcLivePushStats.PAUSED) {
            expect(AlivcLivePushStats.PUSHED);
        }
        pushUrl = null;
        moveTo(AlivcLivePushStats.PREVIEWED, AlivcLivePushInfoListener::onPushStoped);
    }

    /** Front to back or back to front. */
    public void switchCamera() {
        cameraType = cameraType == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT;
    }

    /** Releases everything, from any state; init may be called again. */
    public void destroy() {
        previewView = null;
        pushUrl = null;
        infoListener = null;
        errorListener = null;
        networkListener = null;
        status = AlivcLivePushStats.IDLE;
    }

    public AlivcLivePushStats getCurrentStatus() {
        return status;
    }

    /** The URL being pushed to (also while paused), or null. */
    public String getPushUrl() {
        return pushUrl;
    }

    private void moveTo(AlivcLivePushStats next, BiConsumer<AlivcLivePushInfoListener, AlivcLivePusher> event) {
        status = next;
        if (infoListener != null) {
            event.accept(infoListener, this);
        }
    }

    private void expect(AlivcLivePushStats needed) {
        if (status != needed) {
            throw new IllegalStateException("pusher is " + status + ", not " + needed);
        }
    }
}
