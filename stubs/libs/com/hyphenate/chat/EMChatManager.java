// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMChatManager (not the library's
// code): sends room messages through the chat relay and hands received ones to the listeners.
package com.hyphenate.chat;

import android.util.Log;

import com.hyphenate.EMMessageListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Posts the message to its room in the background; the relay carries room messages only. */
    public void sendMessage(EMMessage message) {
        client.queue.execute(() -> {
            if (message.chatType != EMMessage.ChatType.ChatRoom || message.from == null) {
                Log.w(EMClient.TAG, "not sent: only room messages of a logged-in user are relayed");
                return;
            }
            try {
                JSONObject reply = client.post("chat/send", "room", message.to, "from", message.from,
                        "text", message.getBody().getMessage());
                if (reply.optInt("code") != 1) {
                    Log.w(EMClient.TAG, "not sent: " + reply.optString("msg"));
                }
            } catch (IOException | JSONException e) {
                client.log(e);
            }
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The real SDK loads the conversations it stored on the device; the relay keeps them itself. */
    public void loadAllConversations() {
    }

    /** Called on a room's polling thread with the messages from other members. */
    void deliver(List<EMMessage> messages) {
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }
}
