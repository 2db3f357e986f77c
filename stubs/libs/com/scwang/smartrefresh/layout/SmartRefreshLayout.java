// Replacement for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not
// served in the 1.x package), written for this app's calls: a container around one scrolling child
// (the RecyclerView). A vertical drag down while the child is at its top calls onRefresh, a drag up
// while it is at its end calls onLoadMore; finishRefresh / finishLoadMore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    /** How far (in pixels) a drag must go for a release to start a refresh or load. */
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullDirection(ev.getY() - downY);
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullDirection(dy);
                }
                if (pull != 0 && child != null) {
                    // The child follows the finger at half speed, only in the pulled direction.
                    child.setTranslationY(pull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child != null) {
                    child.setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy) >= triggerDistance;
                if (released && pull > 0 && dy > 0) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (released && pull < 0 && dy < 0) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                pull = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** 1 or -1 when a drag of dy may pull down or up now, else 0. */
    private int pullDirection(float dy) {
        if (Math.abs(dy) <= touchSlop || refreshing || loading) {
            return 0;
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > 0 && refreshListener != null && (child == null || !child.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && loadMoreListener != null && (child == null || !child.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }
}
