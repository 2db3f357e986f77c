// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMChatRoomManager (not the library's
// code): joins a room on the chat relay, then polls it on a background thread and delivers the
// messages of the other members to EMChatManager's listeners until the room is left.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatRoomManager {
    private static final long POLL_MILLIS = 300;
    private final EMClient client;
    /** The polling thread of each joined room; a thread stops once it is no longer the room's. */
    private final Map<String, Thread> pollers = new ConcurrentHashMap<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    /** Joins as the logged-in user; messages sent to the room from then on are delivered. */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        client.queue.execute(() -> {
            String user = client.currentUser;
            if (user == null) {
                callback.onError(-1, "not logged in");
                return;
            }
            try {
                JSONObject reply = client.post("chat/join", "room", roomId, "username", user);
                if (reply.optInt("code") != 1) {
                    callback.onError(reply.optInt("code"), reply.optString("msg"));
                    return;
                }
                long after = 0;
                JSONArray earlier = client.get("chat/messages", "room", roomId, "after", "0").optJSONArray("data");
                if (earlier != null && earlier.length() > 0) {
                    after = earlier.getJSONObject(earlier.length() - 1).getLong("id");
                }
                startPolling(roomId, after);
                callback.onSuccess(new EMChatRoom());
            } catch (IOException | JSONException e) {
                client.log(e);
                callback.onError(-1, e.toString());
            }
        });
    }

    /** Leaves the room, after what was asked before: its messages are no longer delivered. */
    public void leaveChatRoom(String roomId) {
        client.queue.execute(() -> {
            Thread thread = pollers.remove(roomId);
            if (thread != null) {
                thread.interrupt();
            }
        });
    }

    /** Another user logged in: the rooms joined before are left. */
    void leaveAll() {
        for (Thread thread : pollers.values()) {
            thread.interrupt();
        }
        pollers.clear();
    }

    private void startPolling(String roomId, long after) {
        Thread thread = new Thread(() -> poll(roomId, after), "EMChatRoom " + roomId);
        thread.setDaemon(true);
        Thread old = pollers.put(roomId, thread);
        if (old != null) {
            old.interrupt();
        }
        thread.start();
    }

    private void poll(String roomId, long after) {
        while (pollers.get(roomId) == Thread.currentThread()) {
            try {
                JSONArray data = client.get("chat/messages", "room", roomId, "after", String.valueOf(after))
                        .optJSONArray("data");
                List<EMMessage> received = new ArrayList<>();
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    after = item.getLong("id");
                    String from = item.getString("from");
                    if (!from.equals(client.currentUser)) {
                        EMMessage message = new EMMessage(from, roomId, item.getString("text"));
                        message.chatType = EMMessage.ChatType.ChatRoom;
                        received.add(message);
                    }
                }
                if (!received.isEmpty()) {
                    client.chatManager().deliver(received);
                }
            } catch (IOException | JSONException e) {
                client.log(e);
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
