// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcPreviewDisplayMode (not the library's code):
// how the preview fits the view.
package com.alivc.live.pusher;

public enum AlivcPreviewDisplayMode {
    ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT
}
