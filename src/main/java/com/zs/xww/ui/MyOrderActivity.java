/*
 * Shows the user's orders in four swipeable tabs, each an OrderStatusFragment built with a status
 * value of -1, 0, 1 or 2. initView fills the index-aligned fragmentList and titleList, and passes
 * both to TablayoutFragmentAdapter. initMagicIndicator then attaches the tab strip to the pager
 * and sets two indicator colors. It also bolds the title of whichever page is selected. The loop
 * that restyles titles runs over titleList, so the two lists must stay the same length.
 */
package com.zs.xww.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zs.xww.adapter.TablayoutFragmentAdapter;
import com.zs.xww.base.BaseNoDataActivity;
import com.zs.xww.databinding.ActivityMyOrderBinding;
import com.zs.xww.fragment.OrderStatusFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseNoDataActivity {
    ActivityMyOrderBinding binding;

    /**
     * Order here fixes tab order: index 0 is the all-orders tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    @Override
    protected void initView() {
        // Emptying both lists first prevents the tabs from being duplicated if initView is called
        // again.
        if (fragmentList.size() > 0)
            fragmentList.clear();
        if (titleList.size() > 0)
            titleList.clear();
        // -1 goes with the "全部" (all) title, while 0, 1 and 2 go with the three status titles
        // added below in the same order.
        fragmentList.add(new OrderStatusFragment(-1));
        fragmentList.add(new OrderStatusFragment(0));
        fragmentList.add(new OrderStatusFragment(1));
        fragmentList.add(new OrderStatusFragment(2));
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("已支付");
        titleList.add("已完成");
        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList));
        initMagicIndicator();
    }
    private void initMagicIndicator() {

        // Needs the adapter set just before, so the strip can create four tabs from the pager's
        // pages.
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        int[] color = new int[]{Color.parseColor("#4481EB"), Color.parseColor("#04BEFE")};
        binding.slidingTabLayout.setIndicatorColors(color);

        // The first tab is bolded by hand, since onPageSelected is not triggered for the starting
        // page.
        binding.slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets all four titles to normal before bolding the selected one; for example,
                // moving to position 3 leaves only "已完成" bold.
                for (int j = 0; j < titleList.size(); j++) {
                    binding.slidingTabLayout.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                binding.slidingTabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected View setView() {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
