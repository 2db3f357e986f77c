// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcLivePushStats (not the
// library's code): the states of AlivcLivePusher, from IDLE through init, preview and push.
package com.alivc.live.pusher;

public enum AlivcLivePushStats {
    IDLE, INITIALIZED, PREVIEWED, PUSHED, PAUSED
}
