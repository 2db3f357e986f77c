/*
 * Runs the broadcaster side of a live session. Setup joins a chat room keyed by the id extra and
 * relays incoming chat messages through a Handler into the chat list. It also builds the push
 * config and creates the pusher. When the preview surface is first created, preview starts and the
 * presenter is asked to start the live session; its success callback, succStartLive, hands a
 * string to startPush and sets isLive. Closing goes through two confirm dialogs and either stops
 * the push and asks the presenter to close the session, which then finishes the screen, or
 * finishes at once. The pause, resume and destroy hooks pause, resume and release the pusher.
 */
package com.zs.xww.ui;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zs.xww.R;
import com.zs.xww.adapter.ChatAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.databinding.ActivityStartLiveBinding;
import com.zs.xww.mvp.bean.DataStringBean;
import com.zs.xww.mvp.presenter.StartLivePresenter;
import com.zs.xww.mvp.view.StartLiveView;
import com.zs.xww.utils.ScreenUtils;

import java.util.List;

public class StartLiveActivity extends BaseActivity<StartLivePresenter> implements StartLiveView {
    /**
     * Assigned in setView; every view access in this class goes through it.
     */
    ActivityStartLiveBinding binding;
    ChatAdapter adapter;
    String id;
    /**
     * Created in initView right after the config is built; onPause, onResume and onDestroy call it
     * directly.
     */
    AlivcLivePusher mAlivcLivePusher;
    /**
     * Built by initPush and read by init, so initPush has to run before the pusher is initialized.
     */
    AlivcLivePushConfig mAlivcLivePushConfig;
    /**
     * The chat room is the section's: its id extra, which the viewers of the section get as room_id.
     */
    String roomId;
    /**
     * The same instance is kept so onDestroy can unregister exactly the listener that initView
     * registered.
     */
    EMMessageListener listener;
    String c_id;
    /**
     * 预览方向
     */
    private int mOrientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT.ordinal();
    /**
     * Starts on the front camera to agree with the CAMERA_TYPE_FRONT set in initPush, and is
     * flipped on each switch tap.
     */
    private int mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
    /**
     * Stays false until succStartLive runs; the close dialogs read it to decide between stopping
     * the push with a server close and simply finishing.
     */
    boolean isLive =false;
    /**
     * Picks which preview-start call surfaceCreated makes; nothing in this class assigns it.
     */
    private boolean mAsync = false;
    /**
     * Only the UNINITED state starts the preview, so preview start and the startLive request
     * happen on the first surface creation alone.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;

    @Override
    protected StartLivePresenter initPresenter() {
        return new StartLivePresenter(getContext());
    }


    @Override
    protected void initView() {
        // Closing takes two confirmations; the outer dialog's confirm button opens the inner
        // dialog rather than acting.
        binding.ivBack.setOnClickListener(view -> {
            new BaseDialog.Builder(getContext())
                    .setContentView(R.layout.dialog_update_time) //设置布局
                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)  //设置宽度
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.CENTER)  //设置动画和出现的地方
                    .setText(R.id.text, "要关闭直播吗？")
                    .setText(R.id.sure, "取消")
                    .setText(R.id.close, "确定")
                    .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() { //取消
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }).setOnClickListener(R.id.close, new BaseDialog.OnClickListener() { //确定
                @Override
                public void onClick(BaseDialog firstDialog, View view) {
                    new BaseDialog.Builder(getContext())
                            .setContentView(R.layout.dialog_update_time) //设置布局
                            .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)  //设置宽度
                            .setAnimStyle(R.style.DialogBottomAnim)
                            .setGravity(Gravity.CENTER)  //设置动画和出现的地方
                            .setText(R.id.text, "确定要关闭直播吗？")
                            .setText(R.id.sure, "取消")
                            .setText(R.id.close, "确定")
                            .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() { //取消
                                @Override
                                public void onClick(BaseDialog dialog, View view) {
                                    dialog.dismiss();
                                    // Cancelling the inner dialog also dismisses the outer one, so
                                    // the whole flow backs out in one tap.
                                    firstDialog.dismiss();
                                }
                            }).setOnClickListener(R.id.close, new BaseDialog.OnClickListener() { //确定
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                            firstDialog.dismiss();
                            // When live, the push stops before the preview, and finishing waits
                            // for succCloseLive; before going live there is no session to close,
                            // so the screen finishes directly.
                            if(isLive){
                                mAlivcLivePusher.stopPush();
                                mAlivcLivePusher.stopPreview();
                                presenter.closeLive(c_id,id);
                            } else {
                                finishActivity();
                            }
                        }
                    })
                            .setCancelable(false)  //点击外部是否可以收起
                            .show();

                }
            })
                    .setCancelable(false)  //点击外部是否可以收起
                    .show();
        });
        // Read here, after the click listeners are set but before any call that uses them; roomId
        // is the same string as id.
        id = getIntent().getStringExtra("id");
        c_id = getIntent().getStringExtra("c_id");
        roomId = id;
        adapter = new ChatAdapter(R.layout.item_chat_one);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);

        // A failed join is only logged; the message listener below is still registered.
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                Log.e("chat", "成功加入聊天室");
            }

            @Override
            public void onError(final int error, String errorMsg) {
                Log.e("chat", "加入聊天室失败");
            }

        });

        // Messages are not added to the adapter here but posted as what = 1 to handler, so the
        // list is changed on the thread that handler belongs to.
        listener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //收到消息
                Message message = new Message();
                message.what = 1;
                message.obj = messages;
                handler.sendMessage(message);
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(listener);

        // With the default ordinal this requests reverse landscape.
        setOrientation(mOrientation);
        // The config must exist before init, and the pusher must exist before initListener
        // attaches listeners to it.
        initPush();
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePusher.init(getContext(), mAlivcLivePushConfig);
        initListener();
        // The preview does not start here; it waits for surfaceCreated on this callback.
        binding.surfaceView.getHolder().addCallback(mCallback);

        binding.ivZh.setOnClickListener(view -> {
            if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
            } else {
                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
            }
            // The SDK switch is called every time, in step with the local toggle of mCameraId.
            mAlivcLivePusher.switchCamera();
        });

    }

    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The payload is the exact list the chat listener received, cast back unchecked.
                List<EMMessage> list = (List<EMMessage>) msg.obj;
                adapter.addData(list);
                // Scrolls to the last item so the newest message stays in view.
                binding.recycleView.scrollToPosition(adapter.getData().size()-1);

            }
        }
    };

    /**
     * Only builds the config; applying it happens in the init call in initView.
     */
    public void initPush() {
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        //设置分辨率
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        //设置视频的帧率
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);
        //开启自适应码率模式

        mAlivcLivePushConfig.setEnableBitrateControl(true);


        // Uses the same orientation as the mOrientation default that setOrientation applies to the
        // screen, so the preview and the window agree.
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT);
        //设置启动摄像头方向，前置或后置
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);

        //设置音频编码的格式
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);

        //开启自动分辨率
        mAlivcLivePushConfig.setEnableAutoResolution(true);

        //设置推流预览的模式为等比例适应
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT);

    }

    /**
     * 初始化监听
     */
    public void initListener() {
        mAlivcLivePusher.setLivePushErrorListener(new AlivcLivePushErrorListener() {
            @Override
            public void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error) {
            }

            @Override
            public void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error) {

            }
        });
        mAlivcLivePusher.setLivePushInfoListener(new AlivcLivePushInfoListener() {
            @Override
            public void onPreviewStarted(AlivcLivePusher pusher) {

            }

            @Override
            public void onPreviewStoped(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushStarted(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushPauesed(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushResumed(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushStoped(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushRestarted(AlivcLivePusher pusher) {

            }

            @Override
            public void onFirstFramePreviewed(AlivcLivePusher pusher) {

            }

            @Override
            public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {

            }

            @Override
            public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
                //curBr：当前码率
                //targetBr：目标码率，即调整后的码率

            }

            @Override
            public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
            }

            @Override
            public void onPushStatistics(AlivcLivePusher alivcLivePusher, AlivcLivePushStatsInfo alivcLivePushStatsInfo) {

            }

            @Override
            public void onFirstAVFramePushed(AlivcLivePusher alivcLivePusher) {

            }
        });

        mAlivcLivePusher.setLivePushNetworkListener(new AlivcLivePushNetworkListener() {
            @Override
            public void onNetworkPoor(AlivcLivePusher pusher) {
            }

            @Override
            public void onNetworkRecovery(AlivcLivePusher pusher) {

            }

            @Override
            public void onReconnectStart(AlivcLivePusher pusher) {

            }

            @Override
            public void onReconnectFail(AlivcLivePusher pusher) {

            }

            @Override
            public void onReconnectSucceed(AlivcLivePusher pusher) {

            }

            @Override
            public void onConnectFail(AlivcLivePusher pusher) {

            }

            @Override
            public void onPacketsLost(AlivcLivePusher alivcLivePusher) {

            }

            @Override
            public void onSendDataTimeout(AlivcLivePusher pusher) {

            }

            @Override
            public String onPushURLAuthenticationOverdue(AlivcLivePusher alivcLivePusher) {
                // Returning null supplies no replacement push URL when the SDK reports that
                // authentication is overdue.
                return null;
            }

            @Override
            public void onSendMessage(AlivcLivePusher alivcLivePusher) {

            }

            @Override
            public void onConnectionLost(AlivcLivePusher alivcLivePusher) {

            }
        });
    }


    /**
     * Maps a preview-orientation ordinal to a requested window orientation. For example,
     * HOME_RIGHT gives SCREEN_ORIENTATION_LANDSCAPE; an ordinal that matches none of the three
     * branches leaves the requested orientation unchanged.
     */
    private void setOrientation(int orientation) {
        if (orientation == AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT.ordinal()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT.ordinal()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation == AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT.ordinal()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }


    @Override
    public void onBackPressed() {
        new BaseDialog.Builder(getContext())
                .setContentView(R.layout.dialog_update_time) //设置布局
                .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)  //设置宽度
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)  //设置动画和出现的地方
                .setText(R.id.text, "确定要关闭直播吗？")
                .setText(R.id.sure, "取消")
                .setText(R.id.close, "确定")
                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() { //取消
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.close, new BaseDialog.OnClickListener() { //确定
            @Override
            public void onClick(BaseDialog firstDialog, View view) {
                new BaseDialog.Builder(getContext())
                        .setContentView(R.layout.dialog_update_time) //设置布局
                        .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)  //设置宽度
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .setGravity(Gravity.CENTER)  //设置动画和出现的地方
                        .setText(R.id.text, "确定要关闭直播吗？")
                        .setText(R.id.sure, "取消")
                        .setText(R.id.close, "确定")
                        .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() { //取消
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                                firstDialog.dismiss();
                            }
                        }).setOnClickListener(R.id.close, new BaseDialog.OnClickListener() { //确定
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        firstDialog.dismiss();
                        // Same close logic as the back icon: if live, stop the push, then the
                        // preview, then request the server close; if not live, finish.
                        if(isLive){
                            mAlivcLivePusher.stopPush();
                            mAlivcLivePusher.stopPreview();
                            presenter.closeLive(c_id,id);
                        } else {
                            finishActivity();
                        }
                    }
                })
                        .setCancelable(false)  //点击外部是否可以收起
                        .show();

            }
        })
                .setCancelable(false)  //点击外部是否可以收起
                .show();
    }

    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // First creation: mark the surface CREATED before starting, so a later callback cannot
            // start the preview again.
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {

                    try {
                        if (mAsync) {
                            mAlivcLivePusher.startPreviewAysnc(binding.surfaceView);
                        } else {
                            mAlivcLivePusher.startPreview(binding.surfaceView);
                        }
                        // Requested in the same try block right after the preview call; if that
                        // call throws, startLive is never requested and isLive stays false.
                        presenter.startLive(c_id,id);
                    } catch (IllegalArgumentException e) {
                        e.toString();
                    } catch (IllegalStateException e) {
                        e.toString();
                    }
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            // Any size or format change overwrites the state with CHANGED, so a later
            // surfaceCreated matches neither branch until surfaceDestroyed runs.
            mSurfaceStatus = SurfaceStatus.CHANGED;

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };

    @Override
    protected View setView() {
        binding = ActivityStartLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Called once the presenter's startLive succeeds: bean.data goes straight to startPush, and
     * only after that does isLive become true.
     */
    @Override
    public void succStartLive(DataStringBean bean) {
        mAlivcLivePusher.startPush(bean.data);
        isLive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AlivcLivePushStats status = mAlivcLivePusher.getCurrentStatus();
        if (status == AlivcLivePushStats.PUSHED) {
            mAlivcLivePusher.pause();
        }

    }

    @Override
    protected void onResume() {
        // Resumes only a push that onPause paused, which keeps the two hooks paired.
        super.onResume();
        AlivcLivePushStats status = mAlivcLivePusher.getCurrentStatus();
        if (status == AlivcLivePushStats.PAUSED) {
            mAlivcLivePusher.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pusher is released in any state, and the room is left.
        mAlivcLivePusher.destroy();
        // Removes the exact listener instance stored in initView.
        EMClient.getInstance().chatManager().removeMessageListener(listener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
    }

    @Override
    public void succCloseLive() {
        toast("关闭成功");
        finishActivity();
    }
}
