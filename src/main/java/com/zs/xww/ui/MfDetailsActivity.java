/*
 * Course detail screen with a video player, intro and catalog tabs, a collect toggle and a buy
 * button. The course id comes from the intent. onResume fetches the detail every time the screen
 * returns. getGoodsDetail copies the fields that the buy intent later sends, and sets is_watch and
 * is_collect, which gate changeVideo and the collect toggle. It also passes the detail text and
 * chapter list to the two tab fragments. The player follows the activity lifecycle: it pauses and
 * resumes with the screen and is released in onDestroy.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zs.xww.R;
import com.zs.xww.adapter.TablayoutFragmentAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityMfDetailsBinding;
import com.zs.xww.fragment.JjFragment;
import com.zs.xww.fragment.MlFragment;
import com.zs.xww.mvp.bean.GoodsDetailBean;
import com.zs.xww.mvp.presenter.MfDetailsPresenter;
import com.zs.xww.mvp.view.MfDetailsView;

import java.util.ArrayList;
import java.util.List;

public class MfDetailsActivity extends BaseActivity<MfDetailsPresenter> implements MfDetailsView {

    ActivityMfDetailsBinding binding;

    @Override
    protected View setView() {
        binding = ActivityMfDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MfDetailsPresenter initPresenter() {
        return new MfDetailsPresenter(getContext());
    }

    String id;
    /**
     * A value of 0 blocks changeVideo. It is replaced by the server value in getGoodsDetail.
     */
    int is_watch = 0;
    /**
     * The collect button sends "1" while this is 0 and "0" otherwise. succCollect then flips it
     * locally to match.
     */
    int is_collect = 0;
    /**
     * Copied from the detail and passed to ConfirmOrderActivity as a string.
     */
    int is_incidental = 0;

    @Override
    protected void onPause() {
        super.onPause();
        binding.detailPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.detailPlayer.onVideoResume();
        // The detail is requested on each resume, not once. When the user comes back from another
        // screen, such as the order screen opened by llBuy, is_watch and the buy button reflect
        // fresh server data.
        presenter.goodsDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // orientationUtils is only created in initVideoPlay or initVideoPlayer1, so it is
        // null-checked before its listener is released.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    private List<Fragment> fragmentList = new ArrayList<>();           //保存Fragment
    private List<String> titleList = new ArrayList<>();//保存标题
    JjFragment jjFragment;
    MlFragment mlFragment;
    OrientationUtils orientationUtils;

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        id = getIntent().getStringExtra("id");

        initVideoPlay();

        // Both lists are cleared before filling, so a repeated initView keeps exactly two pages
        // and two titles.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        if (titleList.size() > 0) {
            titleList.clear();
        }
        titleList.add("简介");
        titleList.add("目录");

        // The fragments are kept in fields so that getGoodsDetail can push the detail text and
        // chapter list into them after they are attached.
        jjFragment = new JjFragment();
        mlFragment = new MlFragment();
        fragmentList.add(jjFragment);
        fragmentList.add(mlFragment);

        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList));
        initMagicIndicator();

        binding.llColl.setOnClickListener(v -> {
            if (is_collect == 0) {
                presenter.collect(id, "1");
            } else {
                presenter.collect(id, "0");
            }
        });
        binding.llBuy.setOnClickListener(v -> {
            // The extras come from the last getGoodsDetail result. Before one arrives, the strings
            // are null and the ints are 0. The ints are turned into strings by concatenation, so a
            // chapter_num of 12 is sent as "12".
            Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("from", "1");
            intent.putExtra("name", teacher_name);
            intent.putExtra("title", name);
            intent.putExtra("price", goods_price);
            intent.putExtra("cover", cover);
            intent.putExtra("num", "" + chapter_num);
            intent.putExtra("is_incidental", "" + is_incidental);
            startActivity(intent);
        });
    }

    private void initVideoPlay() {
        GSYVideoManager gsyVideoManager = (GSYVideoManager) binding.detailPlayer.getGSYVideoManager();
        binding.detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, binding.detailPlayer);
        binding.detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Fullscreen opens the player window and then forces the activity into landscape.
        binding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                binding.detailPlayer.startWindowFullscreen(getContext(), false, true);
                //设置横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        binding.detailPlayer.setIsTouchWiget(true);
        binding.detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the back button acts like the fullscreen button; any other screen type
                // closes the screen.
                if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    binding.detailPlayer.getFullscreenButton().performClick();
                } else {
                    finishActivity();
                }
            }
        });
    }

    /**
     * The second setOnClickListener replaces the first, so the fullscreen button ends up calling
     * resolveByClick and then finish. This method also replaces any orientationUtils made by
     * initVideoPlay.
     */
    public void initVideoPlayer1() {
        binding.detailPlayer.getBackButton().setVisibility(View.GONE);
        binding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.detailPlayer.startWindowFullscreen(getContext(), false, true);
            }
        });
        binding.detailPlayer.setShowFullAnimation(true);
        binding.detailPlayer.setIsTouchWiget(false);
        orientationUtils = new OrientationUtils(this, binding.detailPlayer);
        binding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Player callbacks are cleared before the default back handling, so none reach this
        // activity while it closes.
        binding.detailPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    //切换视频
    public void changeVideo(String url, String pid) {
        // When is_watch is 0 only a toast is shown. Otherwise the view is reported through
        // lookCourse with the course id and pid, and the player loads and starts the given url.
        if (is_watch == 0) {
            toast("请先购买课程");
        } else {
            presenter.lookCourse(id, pid);
            binding.detailPlayer.setUp(url, false, "");
            binding.detailPlayer.startPlayLogic();
        }
    }

    private void initMagicIndicator() {
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        //设置下标的颜色渐变
        int[] colors = new int[]{Color.parseColor("#4481EB"), Color.parseColor("#04BEFE")};
        binding.slidingTabLayout.setIndicatorColors(colors);
        // The first title is bolded by hand because the listener below only reacts to later page
        // changes. Each change resets every title and bolds the selected one.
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

    String teacher_name, name, goods_price, cover;
    int chapter_num;

    @Override
    public void getGoodsDetail(GoodsDetailBean bean) {
        teacher_name = bean.data.teacher_name;
        is_incidental = bean.data.is_incidental;
        name = bean.data.name;
        goods_price = bean.data.goods_price;
        cover = bean.data.cover;
        chapter_num = bean.data.chapter_num;
        // A course of type 1 is free, so the buy button and price are hidden whatever is_watch is.
        // A paid course shows them only while is_watch is 0.
        if (bean.data.type == 1) {
            binding.tvType.setText("免费");
            binding.llBuy.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.GONE);
        } else {
            if (bean.data.is_watch == 0) {
                binding.llBuy.setVisibility(View.VISIBLE);
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                binding.llBuy.setVisibility(View.GONE);
                binding.tvPrice.setVisibility(View.GONE);
            }
            binding.tvType.setText("付费");
        }
        is_collect = bean.data.is_collect;
        if (bean.data.is_collect == 0) {
            binding.ivColl.setImageResource(R.mipmap.icon_coll);
        } else {
            binding.ivColl.setImageResource(R.mipmap.icon_colled);
        }
        binding.tvTitle.setText(bean.data.name);
        binding.tvName.setText(bean.data.teacher_name);
        binding.tvPrice.setText("￥" + bean.data.goods_price);
        // Free courses show the view count and paid ones the purchase count. For example, look_num
        // 25 gives "25人观看".
        if (bean.data.type == 1) {
            binding.tvNum.setText(bean.data.look_num + "人观看");
        } else {
            binding.tvNum.setText(bean.data.buy_num + "人购买");
        }
        jjFragment.setDetails(bean.data.detail);
        mlFragment.setmList(bean.data.chapter, bean.data.teacher_name);
        is_watch = bean.data.is_watch;
        // This check ignores type, so the toast also appears for a free course whenever the
        // server's is_watch is not 1.
        if (bean.data.is_watch != 1) {
            toast("请先购买课程");
        }
    }

    @Override
    public void succCollect() {
        // The toggle direction is decided by the local is_collect, which was also used to pick the
        // "1" or "0" sent when the button was clicked.
        if (is_collect == 0) {
            toast("收藏成功");
            is_collect = 1;
            binding.ivColl.setImageResource(R.mipmap.icon_colled);
        } else {
            toast("取消收藏成功");
            is_collect = 0;
            binding.ivColl.setImageResource(R.mipmap.icon_coll);
        }
    }

    @Override
    public void succLookCourse() {

    }
}
