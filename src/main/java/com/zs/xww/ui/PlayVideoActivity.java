/*
 * Plays a single video whose address arrives as the "url" intent extra, using the GSY player view
 * from the layout binding. initView wires the back icon, configures the player through
 * initVideoPlay, then sets the source and starts playback. The lifecycle overrides forward pause,
 * resume and destroy to the static GSYVideoManager, so playback follows the screen. The system
 * back key and the player's back button first leave fullscreen or landscape, and only then close
 * the screen.
 */
package com.zs.xww.ui;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zs.xww.base.BaseNoDataActivity;
import com.zs.xww.databinding.ActivityPlayVideoBinding;

public class PlayVideoActivity extends BaseNoDataActivity {
    ActivityPlayVideoBinding binding;
    String url;

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // initVideoPlay creates orientationUtils, which the player's back button and onDestroy
        // dereference, so it has to run on every start of this screen.
        initVideoPlay();
        url = getIntent().getStringExtra("url");
        // The second argument turns off caching while playing and the title is empty; a missing
        // "url" extra reaches setUp as null.
        binding.detailPlayer.setUp(url
                , false, "");
        binding.detailPlayer.startPlayLogic();
    }


    OrientationUtils orientationUtils;

    private void initVideoPlay() {
        GSYVideoManager gsyVideoManager = (GSYVideoManager) binding.detailPlayer.getGSYVideoManager();
        binding.detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.detailPlayer);
        binding.detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        binding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player opens in a fullscreen window with the two flags false and true, and
                // then the activity itself is forced into landscape.
                binding.detailPlayer.startWindowFullscreen(getContext(), false, true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        //是否可以滑动调整
        binding.detailPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        binding.detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape, a tap on the player's back button replays the fullscreen button's
                // click and keeps the screen open; in any other orientation it finishes the
                // activity.
                if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    binding.detailPlayer.getFullscreenButton().performClick();
                    return;
                }
                finish();
            }
        });

    }


    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //恢复播放
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and the rotation helper once this screen is gone.
        GSYVideoManager.releaseAllVideos();
        // orientationUtils is non-null here only because initView created it through
        // initVideoPlay.
        orientationUtils.releaseListener();

    }

    /**
     * Sets up a different player mode: back button hidden, touch gestures off, fullscreen
     * animation on. The last listener set on the fullscreen button is the one that runs, so a tap
     * rotates through resolveByClick and then finishes the activity.
     */
    public void initVideoPlayer() {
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
                //直接横屏
                orientationUtils.resolveByClick();
                finish();
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
