/*
 * Shows a live course's details: a header with title, lecturer, time, price and image, three tabs
 * (introduction, catalogue, replay) and a buy bar. initView reads the "id" and "from" extras,
 * wires the buy tap and builds the fragments. Each onResume asks the presenter for the course
 * detail, and getLiveInfo stores the result, hands lists to the fragments, fills the header and
 * decides whether llFf is shown. The buy tap and the dialog's buy button open PayRecordActivity
 * with the same five course fields, read from bean.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zs.xww.R;
import com.zs.xww.adapter.TablayoutFragmentAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.databinding.ActivityLiveDetailsBinding;
import com.zs.xww.fragment.ZbHfFragment;
import com.zs.xww.fragment.ZbJjFragment;
import com.zs.xww.fragment.ZbMlFragment;
import com.zs.xww.mvp.bean.LiveInfoBean;
import com.zs.xww.mvp.presenter.LiveDetailsPresenter;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.mvp.view.LiveDetailsView;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.SPUtils;
import com.zs.xww.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailsActivity extends BaseActivity<LiveDetailsPresenter> implements LiveDetailsView {

    ActivityLiveDetailsBinding binding;

    ZbJjFragment zbJjFragment;

    ZbHfFragment zbHfFragment;
    ZbMlFragment zbMlFragment;

    @Override
    protected LiveDetailsPresenter initPresenter() {
        return new LiveDetailsPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        // id goes to the catalogue fragment and to presenter.liveDetail on every resume.
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");

        // isAnchor forces from to "2". That hides the buy bar in getLiveInfo and is also passed to the
        // catalogue and replay fragments.
        if (UrlConfig.isAnchor) {
            from = "2";
        }

        binding.llBuy.setOnClickListener(v -> {

            // Reads bean, which is set only by getLiveInfo, so the tap does nothing until it has
            // arrived. "pay" is stored as "3" before the payment screen opens.
            if (bean == null) {
                return;
            }
            SPUtils.setParam(getContext(), "pay", "3");
            Intent intent = new Intent(getContext(), PayRecordActivity.class);
            intent.putExtra("lecturer", bean.data.lecturer);
            intent.putExtra("image", bean.data.image);
            intent.putExtra("id", bean.data.id);
            intent.putExtra("title", bean.data.title);
            intent.putExtra("price", bean.data.price);
            startActivity(intent);
        });

        // Both lists are emptied before refilling so tabs are never duplicated.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        if (titleList.size() > 0) {
            titleList.clear();
        }

        // Title order matches fragmentList order: introduction, catalogue, replay.
        titleList.add("简介");
        titleList.add("直播目录");
        titleList.add("直播回放");

        // from is set on the replay and catalogue fragments before the adapter is built. Only the
        // catalogue fragment also receives the course id.
        zbHfFragment = new ZbHfFragment();
        zbHfFragment.setFrom(from);
        zbMlFragment = new ZbMlFragment();
        zbMlFragment.setFrom(from);

        zbMlFragment.setC_id(id);


        zbJjFragment = new ZbJjFragment();
        fragmentList.add(zbJjFragment);
        fragmentList.add(zbMlFragment);
        fragmentList.add(zbHfFragment);
        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList));
        initMagicIndicator();
    }

    private void initMagicIndicator() {
//        初始化tab 跟着viewpager切换
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        int[] mIndicatorColor = new int[]{Color.parseColor("#4481EB"), Color.parseColor("#04BEFE")};
        binding.slidingTabLayout.setIndicatorColors(mIndicatorColor);

        binding.slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // With three pages, a limit of 3 keeps every page alive, so the lists set in getLiveInfo
        // are not lost when tabs are swiped away.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Resets every tab title to normal and bolds only the selected one.
            @Override
            public void onPageSelected(int position) {
                for (int p = 0; p < titleList.size(); p++) {
                    binding.slidingTabLayout.getTitleView(p).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                binding.slidingTabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    String from;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including return from PayRecordActivity, so is_buy and the buy
        // bar's visibility are refreshed.
        presenter.liveDetail(id);
    }

    LiveInfoBean bean;

    /**
     * Shows a centered, non-cancellable dialog 100 px narrower than the screen. zdl just dismisses
     * it. ljgm dismisses it and opens PayRecordActivity with the same extras as llBuy, reading
     * bean directly, so it depends on getLiveInfo having run.
     */
    public void showDialog() {
        new BaseDialog.Builder(getContext())
                // 设置内容视图
                .setContentView(R.layout.dialog_buy)
                // 设置宽度
                .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)
                // 设置动画
                .setAnimStyle(R.style.DialogBottomAnim)
                // 设置重力
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.zdl, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.ljgm, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        Intent intent = new Intent(getContext(), PayRecordActivity.class);
                        intent.putExtra("lecturer", bean.data.lecturer);
                        intent.putExtra("image", bean.data.image);
                        intent.putExtra("id", bean.data.id);
                        intent.putExtra("title", bean.data.title);
                        intent.putExtra("price", bean.data.price);
                        startActivity(intent);
                    }
                })
                // 设置点击外部是否可以取消
                .setCancelable(false)
                .show();
    }

    @Override
    protected View setView() {
        binding = ActivityLiveDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    String id;

    @Override
    public void getLiveInfo(LiveInfoBean bean) {
        // Stored first because the buy tap and showDialog read their extras from it.
        this.bean = bean;

        zbJjFragment.setmList(bean.data.introduce_word, bean.data.introduce_image);
        // The replay and catalogue fragments receive is_buy along with their lists.
        zbHfFragment.setmList(bean.data.section_record_info, bean.data.is_buy);

        zbMlFragment.setmList(bean.data.section_info, bean.data.is_buy);

        binding.tvTitle.setText(bean.data.title);
        binding.tvName.setText(bean.data.lecturer);
        binding.tvTime.setText(bean.data.start_time);
        binding.tvPrice1.setText(bean.data.price);
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.image, binding.ivImg, 5);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // is_buy == 1 hides the buy bar and shows a toast, and any other value shows the bar.
        if (bean.data.is_buy == 1) {
            binding.llFf.setVisibility(View.GONE);
            toast("您已购买此课程，请前往直播目录页面观看");
        } else {
            binding.llFf.setVisibility(View.VISIBLE);
        }

        // Applied after the is_buy check, so from "2" always hides the bar. For example, is_buy 0
        // sets it visible and this line then sets it to GONE.
        if ("2".equals(from)) {
            binding.llFf.setVisibility(View.GONE);
        }
    }
}
