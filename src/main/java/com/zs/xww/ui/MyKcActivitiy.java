/*
 * Shows the user's courses as two swipeable tabs, each a MyKcFragment created with type 1 or 2.
 * initView fills two index-aligned lists, fragmentList and titleList, and hands them to
 * TablayoutFragmentAdapter. initMagicIndicator then binds the tab strip to the pager, sets the
 * indicator colors, and keeps only the selected tab's title bold. The titleList size also bounds
 * the restyling loop, so both lists must keep the same length.
 */
package com.zs.xww.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zs.xww.adapter.TablayoutFragmentAdapter;
import com.zs.xww.base.BaseNoDataActivity;
import com.zs.xww.databinding.ActivityLiveListBinding;
import com.zs.xww.fragment.MyKcFragment;

import java.util.ArrayList;
import java.util.List;

public class MyKcActivitiy extends BaseNoDataActivity {
    ActivityLiveListBinding binding;

    /**
     * Entry i here is shown under the title at index i of titleList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view->finish());
        // Clearing first keeps entries from doubling if initView runs again on this instance.
        if (fragmentList.size() > 0)
            fragmentList.clear();
        if (titleList.size() > 0)
            titleList.clear();
        fragmentList.add(new MyKcFragment(1));
        fragmentList.add(new MyKcFragment(2));
        // Titles are added in the same order as the fragments, so type 1 is tab 0 and type 2 is
        // tab 1.
        titleList.add("付费课程");
        titleList.add("直播课程");
        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList));
        initMagicIndicator();
    }
    private void initMagicIndicator() {

        // Runs after the pager has been given its adapter, so the strip can build one tab per
        // page.
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        int[] color = new int[]{Color.parseColor("#4481EB"), Color.parseColor("#04BEFE")};
        binding.slidingTabLayout.setIndicatorColors(color);

        // Tab 0 is bolded here because the listener below only reacts to later page changes, not
        // to the initial page.
        binding.slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is first reset to normal; for example, selecting position 1 sets
                // titles 0 and 1 to normal and then bolds title 1.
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
        binding = ActivityLiveListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
