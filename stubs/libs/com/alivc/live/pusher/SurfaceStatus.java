// Replacement for Aliyun's live push SDK com.alivc.live.pusher.SurfaceStatus (not the library's code):
// the states of the preview surface that the app tracks itself.
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED, CREATED, CHANGED, DESTROYED, RECREATED
}
