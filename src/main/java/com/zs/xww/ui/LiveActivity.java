/*
 * Shows a live stream in a resizable video area with two tabs below it: chat and introduction.
 * initView reads the "id" and "room_id" extras, creates and configures the player, wires the
 * full-screen toggle and builds the tab pager. Each onResume asks the presenter for live info.
 * getLiveInfo fills the header, hands the introduction to zbJjFragment and starts the stream. The
 * player is stopped in onPause and released in onDestroy, and hp records which screen mode is
 * applied.
 */
package com.zs.xww.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.liveplayer.AliLivePlayer;
import com.aliyun.liveplayer.AliLivePlayerFactory;
import com.aliyun.liveplayer.AliLivePlayerObserver;
import com.aliyun.liveplayer.define.AliLivePlayerConfig;
import com.aliyun.liveplayer.define.ErrorInfo;
import com.aliyun.liveplayer.define.FrameInfo;
import com.aliyun.liveplayer.define.InfoBean;
import com.aliyun.liveplayer.define.RotateMode;
import com.hyphenate.util.DensityUtil;
import com.zs.xww.adapter.TablayoutFragmentAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityLiveBinding;
import com.zs.xww.fragment.ChatFragment;
import com.zs.xww.fragment.ZbJjFragment;
import com.zs.xww.mvp.bean.LiveInfoBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.presenter.LivePresenter;
import com.zs.xww.mvp.view.LiveView;
import com.zs.xww.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity<LivePresenter> implements LiveView {

    ActivityLiveBinding binding;
    ChatFragment chatFragment;
    ZbJjFragment zbJjFragment;

    /**
     * Fixed log tag shared by all observer callbacks.
     */
    String TAG = "ZbFragment";

    /**
     * Read from the intent in initView and sent to presenter.liveInfo on every resume.
     */
    String id, room_id;
    final boolean enableLog = false;
    AliLivePlayer livePlayer;

    /**
     * 切换为小屏模式
     */
    public void changeToSmallScreenMode() {
        //恢复竖屏显示，
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlZb.getLayoutParams();
        // The cast requires rlZb's parent to be a LinearLayout. Height is fixed at 210 dp,
        // converted to pixels for the current density.
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dip2px(getContext(), 210);
        binding.rlZb.setLayoutParams(layoutParams);

        // Resets the picture rotation set by full-screen mode. The activity's orientation itself
        // is not changed.
        livePlayer.setRotateMode(RotateMode.ROTATE_0);

        // The surface view gets the same 210 dp height as its container, and requestLayout makes
        // the new size take effect.
        ViewGroup.LayoutParams surface = binding.surfaceView.getLayoutParams();
        surface.width = ViewGroup.LayoutParams.MATCH_PARENT;
        surface.height = DensityUtil.dip2px(getContext(), 210);
        binding.surfaceView.setLayoutParams(surface);
        binding.surfaceView.requestLayout();
    }

    /**
     * 切换为全屏模式
     */
    public void changeToFullScreenMode() {
        // The container fills its parent in both directions, replacing the fixed 210 dp height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlZb.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        binding.rlZb.setLayoutParams(layoutParams);

        // Full screen is achieved by rotating the rendered picture 270 degrees rather than
        // rotating the activity.
        livePlayer.setRotateMode(RotateMode.ROTATE_270);
        ViewGroup.LayoutParams surface = binding.surfaceView.getLayoutParams();
        surface.width = ViewGroup.LayoutParams.MATCH_PARENT;
        surface.height = LinearLayout.LayoutParams.MATCH_PARENT;
        binding.surfaceView.setLayoutParams(surface);
        binding.surfaceView.requestLayout();
    }

    @Override
    protected LivePresenter initPresenter() {
        return new LivePresenter(getContext());
    }

    /**
     * Starts at 1, so the first tap on ivFd switches to full screen.
     */
    int hp = 1;

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        room_id = getIntent().getStringExtra("room_id");

        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        livePlayer = AliLivePlayerFactory.createAliLivePlayer(getContext(), false);
        //surfaceView和aliLivePlayerView两种渲染view二选一
        livePlayer.setRenderView(binding.surfaceView);

        initLive();


//        全屏切换 2全屏 1半屏
        binding.ivFd.setOnClickListener(v -> {
            // Each tap flips the mode: hp 1 applies full screen and sets 2, and the next tap
            // restores the small layout and sets 1.
            if (hp == 1) {
                changeToFullScreenMode();
                hp = 2;
            } else {
                changeToSmallScreenMode();
                hp = 1;
            }

        });

        // Both lists are emptied before refilling, so a second call cannot add duplicate tabs.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        if (titleList.size() > 0) {
            titleList.clear();
        }

        // Titles match fragmentList by index: 0 is chat and 1 is introduction.
        titleList.add("互动");
        titleList.add("简介");

        // Kept in fields because getLiveInfo calls zbJjFragment.setmList directly.
        chatFragment = new ChatFragment();
        zbJjFragment = new ZbJjFragment();
        fragmentList.add(chatFragment);
        fragmentList.add(zbJjFragment);
        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList));
        initMagicIndicator();
    }

    /**
     * Config is set before the observer, whose callbacks only log. Playback starts in getLiveInfo.
     */
    private void initLive() {
        AliLivePlayerConfig aliLiveConfig = new AliLivePlayerConfig();
        //需要获取sei，必须设置true
        aliLiveConfig.enableFrameInfo = true;

        aliLiveConfig.enableSEI = true;

        livePlayer.setConfig(aliLiveConfig);


        //        初始化直播功能
        livePlayer.setObserver(new AliLivePlayerObserver() {
            @Override
            public void onError(AliLivePlayer aliLivePlayer, ErrorInfo errorInfo) {
                Log.e(TAG, "LivePlayer onError:0x" + Integer.toHexString(errorInfo.getCode())
                        + " " + errorInfo.getExtra() + " " + errorInfo.getMsg());
            }

            @Override
            public void onRenderingStart(AliLivePlayer aliLivePlayer) {
                Log.e(TAG, "LivePlayer onRenderingStart...");
            }

            @Override
            public void onInfo(AliLivePlayer aliLivePlayer, InfoBean infoBean) {
                Log.e(TAG, "LivePlayer onInfo:0x" + Integer.toHexString(infoBean.getCode())
                        + " " + infoBean.getExtraMsg() + " " + infoBean.getExtraValue());
            }

            @Override
            public void onVideoSizeChanged(AliLivePlayer aliLivePlayer, int width, int height) {
                Log.e(TAG, "LivePlayer onVideoSizeChanged:" + width + " " + height);
            }

            @Override
            public void onSnapShot(AliLivePlayer player, Bitmap image, int width, int height) {
                super.onSnapShot(player, image, width, height);
            }

            @Override
            public boolean onRenderFrame(AliLivePlayer aliLivePlayer, FrameInfo frameInfo) {
                Log.e(TAG, "LivePlayer onRenderFrame:" + frameInfo.toString());
                return false;
            }

            @Override
            public void onSeiData(AliLivePlayer player, int type, byte[] data) {
                // SEI bytes are decoded with the platform default charset for logging.
                Log.e(TAG, "LivePlayer onSeiData:" + type + " , content:" + new String(data));
            }
        });
    }


    /**
     * Binds the tab strip to the pager, selects tab 0 and makes its title bold to match. The page
     * listener keeps exactly one title bold.
     */
    private void initMagicIndicator() {
//        初始化tab 跟着viewpager切换
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);
        int[] mIndicatorColor = new int[]{Color.parseColor("#4481EB"), Color.parseColor("#04BEFE")};
        binding.slidingTabLayout.setIndicatorColors(mIndicatorColor);

        binding.slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every title to normal and then bolds the selected one. Swiping to page 1
                // makes tab 0 normal and tab 1 bold.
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

    @Override
    protected View setView() {
        binding = ActivityLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the activity leaves the foreground. getLiveInfo starts it again
        // after the next resume.
        livePlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, and getLiveInfo starts again the stream that onPause stopped.
        presenter.liveInfo(id, room_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player created in initView.
        AliLivePlayerFactory.releaseAliLivePlayer(livePlayer);
    }

    LiveInfoBean bean;

    @Override
    public void getLiveInfo(LiveInfoBean bean) {
        // zbJjFragment is created in initView, which runs before the first resume that triggers
        // this callback.
        zbJjFragment.setmList(bean.data.introduce_word, bean.data.introduce_image);
        binding.tvTitle.setText(bean.data.title);
        binding.tvName.setText(bean.data.lecturer);
        binding.tvPrice1.setText(bean.data.price);
        binding.tvWkb.setText(bean.data.start_time);
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.image, binding.ivWkb, 5);
        this.bean = bean;
        // The stream starts only after the header views are filled.
        livePlayer.start(bean.data.play_url);


    }

    /**
     * Left empty because this screen never calls presenter.memberInfo.
     */
    @Override
    public void getMemberInfo(MemberInfoBean bean) {

    }
}
