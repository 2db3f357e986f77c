// Replacement for FlycoTabLayout's com.flyco.tablayout.SlidingTabLayout (the served 3.0.0 lacks
// setIndicatorColors(int[])), written for this app's calls: a strip of TextView tabs made from the
// ViewPager adapter's page titles. A tap selects the page, a page change selects the tab, and the
// selected tab is underlined with the indicator colours and written in the first of them.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends LinearLayout {
    private static final int NORMAL_TEXT_COLOR = Color.parseColor("#666666");
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int[] indicatorColors = {Color.parseColor("#4481EB")};
    private ViewPager viewPager;
    private int currentTab;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Makes one tab per page title of the pager's adapter and follows the pager's page. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            int pad = (int) (10 * density);
            tab.setPadding(pad, pad, pad, pad);
            final int index = i;
            tab.setOnClickListener(v -> setCurrentTab(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        selectTab(pager.getCurrentItem());
    }

    public void setCurrentTab(int index) {
        viewPager.setCurrentItem(index);
        selectTab(index);
    }

    public TextView getTitleView(int index) {
        return (TextView) getChildAt(index);
    }

    /** Colours of the selected tab's underline, as a gradient from left to right when several. */
    public void setIndicatorColors(int[] colors) {
        indicatorColors = colors;
        selectTab(currentTab);
    }

    private void selectTab(int index) {
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = getTitleView(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? indicatorColors[0] : NORMAL_TEXT_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft() + tab.getWidth() / 4f;
        float right = tab.getRight() - tab.getWidth() / 4f;
        if (indicatorColors.length > 1) {
            indicatorPaint.setShader(new LinearGradient(left, 0, right, 0, indicatorColors, null,
                    Shader.TileMode.CLAMP));
        } else {
            indicatorPaint.setShader(null);
            indicatorPaint.setColor(indicatorColors[0]);
        }
        canvas.drawRect(left, getHeight() - 3 * density, right, getHeight(), indicatorPaint);
    }
}
