/*
 * Plays a live stream and runs a text chat room beside it. initView reads the "id" and "room_id"
 * extras, creates the player, configures it in initLive, wires two send paths, joins the chat room
 * and registers a message listener. Each onResume asks the presenter for live info and member
 * info: getLiveInfo starts the stream, and getMemberInfo stores the name that prefixes every sent
 * message. Received messages are passed through handler so the adapter is updated on the main
 * thread. onDestroy releases the player, removes the same listener instance and leaves the room.
 */
package com.zs.xww.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.liveplayer.AliLivePlayer;
import com.aliyun.liveplayer.AliLivePlayerFactory;
import com.aliyun.liveplayer.AliLivePlayerObserver;
import com.aliyun.liveplayer.define.AliLivePlayerConfig;
import com.aliyun.liveplayer.define.ErrorInfo;
import com.aliyun.liveplayer.define.FrameInfo;
import com.aliyun.liveplayer.define.InfoBean;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zs.xww.R;
import com.zs.xww.adapter.ChatAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityLive1Binding;
import com.zs.xww.mvp.bean.LiveInfoBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.presenter.LivePresenter;
import com.zs.xww.mvp.view.LiveView;

import java.util.List;

public class Live1Activity extends BaseActivity<LivePresenter> implements LiveView {


    ActivityLive1Binding binding;
    String TAG = Live1Activity.class.getSimpleName();

    /**
     * Both values come from the intent in initView and go to presenter.liveInfo on every resume.
     */
    String id, room_id;

    final boolean enableLog = false;
    AliLivePlayer livePlayer;
    @Override
    protected LivePresenter initPresenter() {
        return new LivePresenter(getContext());
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        room_id = getIntent().getStringExtra("room_id");
        // The chat calls below use roomId, so it is copied from room_id before the room is joined.
        roomId = room_id;

        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });

        // The player must exist before initLive, which calls setConfig and setObserver on it, and
        // before getLiveInfo calls start.
        livePlayer = AliLivePlayerFactory.createAliLivePlayer(getContext(), false);
        //surfaceView和aliLivePlayerView两种渲染view二选一
        livePlayer.setRenderView(binding.surfaceView);

        initLive();


        // Holds EMMessage items. Locally sent messages and received lists are appended to the same
        // data.
        adapter = new ChatAdapter(R.layout.item_chat);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME send action is handled. Returning false reports the action as not
                // consumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = binding.etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        toast("请输入弹幕内容");
                    } else {

                        // The sender's name is placed in the message body ahead of a full-width
                        // colon, so receivers see it as part of the text. name is set only by
                        // getMemberInfo.
                        EMMessage message = EMMessage.createTxtSendMessage(name + "：" + content, roomId);
                        message.setChatType(EMMessage.ChatType.ChatRoom);
                        EMClient.getInstance().chatManager().sendMessage(message);
                        // The sent message is appended locally right after sendMessage, without
                        // waiting for any delivery callback.
                        adapter.addData(message);
                        binding.etContent.setText("");
                        // Scrolls to the last index. With 5 items after the add, size() - 1 gives
                        // position 4.
                        binding.recycleView.scrollToPosition(adapter.getData().size() - 1);
                    }
                }
                return false;
            }
        });

//        聊天室


        binding.tvSend.setOnClickListener(v -> {
            String content = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                toast("请输入弹幕内容");
            } else {

                EMMessage message = EMMessage.createTxtSendMessage(name + "：" + content, roomId);
                message.setChatType(EMMessage.ChatType.ChatRoom);
                EMClient.getInstance().chatManager().sendMessage(message);
                adapter.addData(message);
                binding.etContent.setText("");
                binding.recycleView.scrollToPosition(adapter.getData().size() - 1);
            }
        });

        // Both callbacks only log. Sending does not wait for the join to succeed.
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                Log.e("chat", "成功加入聊天室");
            }

            @Override
            public void onError(int error, final String errorMsg) {
                Log.e("chat", "加入聊天室失败");
            }
        });
//       添加信息的监听事件
        listener = new EMMessageListener() {
            // Wraps the received list in a Message with what = 1 and posts it to handler, which
            // appends it on the main thread.
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                Message message = new Message();
                message.what = 1;
                message.obj = list;
                handler.sendMessage(message);
            }

            // The remaining callbacks are empty, so command messages, read and delivery receipts,
            // recalls and changes do not reach the list.
            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object change) {

            }
        };
        // The same listener reference is passed to removeMessageListener in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(listener);
    }


    /**
     * Config is applied before the observer is set. Every observer callback only logs, and start
     * is called later from getLiveInfo.
     */
    private void initLive() {
        AliLivePlayerConfig aliLiveConfig = new AliLivePlayerConfig();
        //需要获取sei，必须设置true
        aliLiveConfig.enableFrameInfo = true;

        aliLiveConfig.enableSEI = true;

        livePlayer.setConfig(aliLiveConfig);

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
                // new String(data) decodes the SEI bytes with the platform default charset.
                Log.e(TAG, "LivePlayer onSeiData:" + type + " , content:" + new String(data));
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityLive1Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the activity leaves the foreground.
        livePlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the foreground refetches live info. getLiveInfo
        // then starts with play_url the stream that onPause stopped.
        presenter.liveInfo(id, room_id);
        presenter.memberInfo();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release, listener removal and leaving the room undo the three setups done in initView.
        AliLivePlayerFactory.releaseAliLivePlayer(livePlayer);
        EMClient.getInstance().chatManager().removeMessageListener(listener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
    }

    @Override
    public void getLiveInfo(LiveInfoBean bean) {
        // Starts the stream at play_url. This runs after every resume, because onResume requests
        // live info each time.
        livePlayer.start(bean.data.play_url);
    }

    String name;

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // Kept for the send paths, which put it in front of each message.
        name = bean.data.name;

    }
//    聊天室

    ChatAdapter adapter;

    /**
     * The room_id extra, the section's id, is used for joining, sending and receiving.
     */
    String roomId;

    EMMessageListener listener;
    /**
     * Built with the no-argument constructor while the activity is created, so it is bound to the
     * main looper. Only what == 1, set by onMessageReceived, is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                List<EMMessage> list = (List<EMMessage>) msg.obj;
                // Appends the whole received list, then scrolls to getItemCount() - 1, the newest
                // item.
                adapter.addData(list);
                binding.recycleView.scrollToPosition(adapter.getItemCount() - 1);

            }
        }
    };
}
