// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcLivePushError (not the
// library's code): an error for AlivcLivePushErrorListener; the stand-in has no device to fail.
package com.alivc.live.pusher;

public class AlivcLivePushError {
}
