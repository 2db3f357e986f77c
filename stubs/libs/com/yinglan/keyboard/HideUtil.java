// Replacement for the HideKeyboard library's com.yinglan.keyboard.HideUtil, written for this app's
// calls: after init(activity), a touch outside the focused input hides the soft keyboard.
package com.yinglan.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class HideUtil {

    /** Puts the activity's content (set before this call) in a frame that watches each touch. */
    public static void init(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frame = new FrameLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    hideIfOutside(findFocus(), ev);
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            frame.addView(child);
        }
        content.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static void hideIfOutside(View focus, MotionEvent ev) {
        if (!(focus instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focus.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + focus.getWidth(),
                location[1] + focus.getHeight());
        if (!bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            InputMethodManager imm = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
