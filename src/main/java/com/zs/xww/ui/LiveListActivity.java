/*
 * Hosts a three-page pager of live-stream lists under a tab strip. initView fills the parallel
 * fragment and title lists and hands them to the pager adapter. initMagicIndicator then binds the
 * tab strip to that pager, colors its indicator and keeps only the selected tab's title bold. The
 * adapter must be set before initMagicIndicator runs, because setViewPager builds its tabs from
 * the pager.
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
import com.zs.xww.fragment.LiveListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows three LiveListFragment pages, built with 0, 1 and 2, under the tabs "待直播", "直播中" and "已结束".
 * fragmentList and titleList must stay the same size and in the same order.
 */
public class LiveListActivity extends BaseNoDataActivity {

    ActivityLiveListBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();           //保存Fragment
    private List<String> titleList = new ArrayList<>();//保存标题
    @Override
    protected View setView() {binding = ActivityLiveListBinding.inflate(getLayoutInflater());return binding.getRoot();}

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Both lists are emptied before filling, so a second call to initView rebuilds the same
        // three pages instead of appending three more.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        if (titleList.size()>0){
            titleList.clear();
        }
        fragmentList.add(new LiveListFragment(0));
        fragmentList.add(new LiveListFragment(1));
        fragmentList.add(new LiveListFragment(2));
        titleList.add("待直播");
        titleList.add("直播中");
        titleList.add("已结束");
        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList));
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        //设置下标的颜色渐变
        int[] colors = new int[]{Color.parseColor("#4481EB"), Color.parseColor("#04BEFE")};
        binding.slidingTabLayout.setIndicatorColors(colors);
        // Tab 0 is bolded by hand because the page listener is only added afterwards and so does
        // not cover the starting tab.
        binding.slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //先把所有标签恢复为常规字体
                for (int i = 0; i < titleList.size(); i++) {
                    binding.slidingTabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                //当前Fragment
                binding.slidingTabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });

    }
}
