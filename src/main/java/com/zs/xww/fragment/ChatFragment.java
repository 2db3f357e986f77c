/*
 * Joins a chat room through the Hyphenate SDK, lists its text messages in a RecyclerView, and
 * sends what the user types to that room. The room id comes from the hosting activity's intent.
 * Incoming messages reach the SDK listener, which passes them to a Handler so the adapter is only
 * changed on that Handler's thread. The sender name used as each message's prefix comes from
 * presenter.memberInfo(), which runs on resume and whenever the fragment is shown again; the
 * answer arrives in getMemberInfo. onDestroy removes the same listener instance and leaves the
 * room joined in initView.
 */
package com.zs.xww.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zs.xww.R;
import com.zs.xww.adapter.ChatAdapter;
import com.zs.xww.base.BaseFragment;
import com.zs.xww.databinding.FragmentChatBinding;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.presenter.ChatPresenter;
import com.zs.xww.mvp.view.ChatView;

import java.util.List;

public class ChatFragment  extends BaseFragment<ChatPresenter> implements ChatView {


    FragmentChatBinding binding;

    ChatAdapter adapter;

    /** The room_id extra of LiveActivity, the section's id. */
    String  roomId;

    /**
     * Sender prefix for outgoing messages; only getMemberInfo sets it.
     */
    String name;

    /**
     * Kept as a field so onDestroy can remove the exact instance registered in initView.
     */
    EMMessageListener  listener;

    /**
     * Built with no Looper argument, so handleMessage runs on the looper of the thread that
     * constructs this fragment, not on the SDK callback thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // 1 is the only code posted, by onMessageReceived; the payload is the SDK's received
            // message list.
            if(msg.what == 1){
                List<EMMessage> messages= (List<EMMessage>) msg.obj;
                adapter.addData(messages);
                // Scrolls to the last index so the newest message stays in view, e.g. 12 items
                // scroll to position 11.
                binding.recycleView.scrollToPosition(adapter.getItemCount() - 1);

            }
        }
    };

    @Override
    public void initView() {
        // The same id is the join target, the send target and the room left in onDestroy.
        roomId = getActivity().getIntent().getStringExtra("room_id");

        adapter = new ChatAdapter(R.layout.item_chat);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's send action sends; other editor actions fall through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                   String  content = binding.etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        toast("请输入弹幕内容");
                    }else{
                        // Body is name, a full-width colon, then the text, e.g. name "host" and
                        // text "hi" give "host：hi".
                        EMMessage message = EMMessage.createTxtSendMessage(name + "：" + content, roomId);
                        message.setChatType(EMMessage.ChatType.ChatRoom);
                        EMClient.getInstance().chatManager().sendMessage(message);
                        // The sent message is added locally right away, since the list is
                        // otherwise only fed by onMessageReceived.
                        adapter.addData(message);
                        binding.etContent.setText("");
                        binding.recycleView.scrollToPosition(adapter.getData().size() - 1);
                    }
                }


                // Returning false leaves the action unconsumed, so the keyboard keeps its default
                // handling.
                return false;
            }
        });


        // The join runs asynchronously; both outcomes are only logged and nothing waits for it.
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                Log.e("chat","成功加入聊天室");
            }

            @Override
            public void onError(final int error, String errorMsg) {
                Log.e("chat","加入聊天室失败");
            }
        });


         listener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                // Wraps the list in a what=1 Message so the Handler, not the SDK thread, adds it
                // to the adapter.
                Message message = new Message();
                message.what = 1;
                message.obj = list;
                handler.sendMessage(message);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {

            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        };

        EMClient.getInstance().chatManager().addMessageListener(listener);

        // The send button repeats the keyboard-send path: reject empty text, send, echo locally,
        // clear and scroll.
        binding.tvSend.setOnClickListener(view -> {
            String  content = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                toast("请输入弹幕内容");
            }else{
                EMMessage message = EMMessage.createTxtSendMessage(name + "：" + content, roomId);
                message.setChatType(EMMessage.ChatType.ChatRoom);
                EMClient.getInstance().chatManager().sendMessage(message);
                adapter.addData(message);
                binding.etContent.setText("");
                binding.recycleView.scrollToPosition(adapter.getData().size() - 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches member info on each resume so the name prefix stays current.
        presenter.memberInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not call onResume, so the refresh is repeated when it
        // becomes visible.
        if (!hidden) {
            presenter.memberInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the SDK from calling into this fragment's handler and adapter
        // after it is gone.
        EMClient.getInstance().chatManager().removeMessageListener(listener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter(getContext());
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // Only messages sent after this call carry the new name.
        name = bean.data.name;
    }
}
