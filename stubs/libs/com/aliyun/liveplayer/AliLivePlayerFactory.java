// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.AliLivePlayerFactory (not the
// library's code): makes and releases the stand-in players.
package com.aliyun.liveplayer;

import android.content.Context;

public class AliLivePlayerFactory {
    public static AliLivePlayer createAliLivePlayer(Context context, boolean enableLog) {
        return new AliLivePlayer();
    }

    public static void releaseAliLivePlayer(AliLivePlayer player) {
        player.release();
    }
}
