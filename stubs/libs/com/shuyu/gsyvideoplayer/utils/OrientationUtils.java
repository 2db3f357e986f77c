// Replacement for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (not the
// library's code): turns the activity between portrait and landscape when asked. The real one
// also follows the device's orientation sensor, which this stand-in has none of.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    /** The ActivityInfo orientation this has turned the activity to (portrait at first). */
    public int getScreenType() {
        return screenType;
    }

    /** Would stop following the sensor; nothing is followed here. */
    public void releaseListener() {
    }
}
