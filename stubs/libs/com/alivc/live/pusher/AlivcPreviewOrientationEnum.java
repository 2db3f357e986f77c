// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcPreviewOrientationEnum (not the library's code):
// the preview orientations; the app maps their ordinals to activity orientations.
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE_HOME_RIGHT, ORIENTATION_LANDSCAPE_HOME_LEFT
}
