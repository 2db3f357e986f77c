// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcLivePushStatsInfo (not the
// library's code): push statistics for AlivcLivePushInfoListener; the stand-in encodes nothing to count.
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
}
