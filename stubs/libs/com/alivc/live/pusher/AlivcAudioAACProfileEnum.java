// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcAudioAACProfileEnum (not the library's code):
// the audio encodings the app picks from.
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC
}
