package com.zs.xww.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The send-code button. startCD() disables it and shows the seconds left, from 60s down to 1s, one
 * a second; at the end, or on removeCountDown(), it shows its own text again and can be pressed.
 */
public class CountDownButton extends TextView {

    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The text before the countdown; null while none runs.
     */
    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left == 0) {
                removeCountDown();
                return;
            }
            setText(left + "s");
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCD() {
        handler.removeCallbacks(tick);
        if (text == null) {
            text = getText();
        }
        setEnabled(false);
        left = SECONDS;
        tick.run();
    }

    public void removeCountDown() {
        handler.removeCallbacks(tick);
        if (text != null) {
            setText(text);
            text = null;
        }
        setEnabled(true);
    }
}
