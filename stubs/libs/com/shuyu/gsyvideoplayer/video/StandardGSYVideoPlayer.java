// Replacement for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (not
// the library's code): a plain stand-in for the video renderer, with no decoding. A black area
// with a back button and the title at the top and a full-screen button at the bottom; it keeps
// the URL it is set up with and whether it plays.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView backButton;
    private final TextView titleTextView;
    private final TextView fullscreenButton;
    private String url;
    private boolean playing;
    private boolean paused;
    private boolean isTouchWiget;
    private boolean showFullAnimation;
    private Object videoAllCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout top = new LinearLayout(context);
        backButton = label(context, "返回");
        titleTextView = label(context, "");
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = label(context, "全屏");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** Takes a new source (stopping the one before) and its title; startPlayLogic plays it. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        titleTextView.setText(title);
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().play(this);
        playing = true;
        paused = false;
    }

    public void onVideoPause() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    /** Plays on only what onVideoPause paused. */
    public void onVideoResume() {
        playing = playing || paused;
        paused = false;
    }

    public void release() {
        playing = false;
        paused = false;
    }

    /** The URL being played, or null when nothing plays. */
    public String getPlayingUrl() {
        return playing ? url : null;
    }

    /** Marks this player as in window full screen, for GSYVideoManager.backFromWindowFull. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoManager.instance().setWindowFull(context);
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** Keeps the playback event callback; this stand-in has no playback events to report. */
    public void setVideoAllCallBack(Object videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }
}
