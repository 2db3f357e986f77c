// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcFpsEnum (not the library's code):
// the push frame rates the app picks from.
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_20
}
