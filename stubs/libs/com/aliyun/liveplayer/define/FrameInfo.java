// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.define.FrameInfo (not the
// library's code): a decoded frame for AliLivePlayerObserver.onRenderFrame; the stand-in decodes none.
package com.aliyun.liveplayer.define;

public class FrameInfo {
}
