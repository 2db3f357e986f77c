// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcResolutionEnum (not the library's code):
// the push resolutions the app picks from.
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_540P
}
