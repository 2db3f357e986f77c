// Replacement for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not the library's
// code): the one shared playback, as a plain stand-in with no decoding. It knows the player that
// plays and the one in window full screen, and passes the activity's pause, resume and release on.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;
    /** The context of the activity whose player is in window full screen. */
    private Context windowFull;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes the player the one that plays; the one before is released, as there is one playback. */
    public void play(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public void setWindowFull(Context context) {
        windowFull = context;
    }

    /**
     * Leaves window full screen if a player of this activity is in it, turning the activity back
     * to portrait; false when none is.
     */
    public static boolean backFromWindowFull(Context context) {
        if (context == null || INSTANCE.windowFull != context) {
            return false;
        }
        INSTANCE.windowFull = null;
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return true;
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
        }
        INSTANCE.current = null;
        INSTANCE.windowFull = null;
    }
}
