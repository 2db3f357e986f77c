/*
 * Shows orders in a tabbed pager with four status pages: all, awaiting payment, paid and
 * completed. initView fills the page and title lists in matching order and attaches the pager
 * adapter. initMagicIndicator then links the tab strip to the pager and keeps only the selected
 * tab's title bold.
 */
package com.zs.xww.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zs.xww.adapter.TablayoutFragmentAdapter;
import com.zs.xww.base.BaseNoDataFragment;
import com.zs.xww.databinding.FragmentOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseNoDataFragment {
    FragmentOrderBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public void initView() {
        // The lists are fields that outlive the view, so clearing them makes a repeat initView
        // build four pages instead of eight.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        if (titleList.size() > 0) {
            titleList.clear();
        }
        // Statuses pair by index with the titles below: -1 with 全部, 0 with 待付款, 1 with 已支付, 2 with
        // 已完成.
        fragmentList.add(new OrderStatusFragment(-1));
        fragmentList.add(new OrderStatusFragment(0));
        fragmentList.add(new OrderStatusFragment(1));
        fragmentList.add(new OrderStatusFragment(2));

        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("已支付");
        titleList.add("已完成");
        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getChildFragmentManager(), titleList, fragmentList));
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        int[] colors = new int[]{Color.parseColor("#4481EB"), Color.parseColor("#04BEFE")};
        binding.slidingTabLayout.setIndicatorColors(colors);
        // Tab 0 is bolded here because the pager reports no page selection for its first page.
        binding.slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every title to normal and then bolds the chosen one, so exactly one title
                // is bold; this assumes one tab per titleList entry.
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
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
