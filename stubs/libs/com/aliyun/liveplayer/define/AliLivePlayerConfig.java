// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.define.AliLivePlayerConfig (not
// the library's code): the player settings the app sets.
package com.aliyun.liveplayer.define;

public class AliLivePlayerConfig {
    public boolean enableFrameInfo;
    public boolean enableSEI;
}
