// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcLivePushErrorListener (not
// the library's code): the pusher's errors; the stand-in has no camera or encoder to fail.
package com.alivc.live.pusher;

public interface AlivcLivePushErrorListener {
    void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}
