// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMClient (not the library's code).
// The real SDK talks to Easemob's servers through native code; this one goes through the chat
// relay of the app's own server (UrlConfig.baseUrl + "chat/..."): log in, join a room, send
// to it and poll it.
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.zs.xww.mvp.retrofit.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EMClient {
    static final String TAG = "EMClient";
    private static final EMClient INSTANCE = new EMClient();

    /**
     * Login, join and send run one after another on this background thread, in the order the app
     * calls them, so a join made right after a login runs once the login is done.
     */
    final ExecutorService queue = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private final OkHttpClient http = new OkHttpClient();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile boolean initialized;
    volatile boolean debugMode;
    volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The options only concern friend invitations and attachments, which the relay does not have. */
    public void init(Context context, EMOptions options) {
        initialized = true;
    }

    /** In debug mode each failed relay call is logged. */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        queue.execute(() -> {
            if (!initialized) {
                callback.onError(-1, "EMClient.init has not been called");
                return;
            }
            try {
                JSONObject reply = post("chat/login", "username", username, "password", password);
                if (reply.optInt("code") != 1) {
                    callback.onError(reply.optInt("code"), reply.optString("msg"));
                    return;
                }
                if (!username.equals(currentUser)) {
                    chatroomManager.leaveAll();
                }
                currentUser = username;
                callback.onSuccess();
            } catch (IOException | JSONException e) {
                log(e);
                callback.onError(-1, e.toString());
            }
        });
    }

    /** The user of the last successful login, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Posts the name/value pairs as a form to the relay and returns its envelope. */
    JSONObject post(String path, String... form) throws IOException, JSONException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        return call(new Request.Builder().url(UrlConfig.baseUrl + path).post(body.build()).build());
    }

    /** Gets the path with the name/value pairs as its query and returns the envelope. */
    JSONObject get(String path, String... query) throws IOException, JSONException {
        HttpUrl.Builder url = HttpUrl.get(UrlConfig.baseUrl + path).newBuilder();
        for (int i = 0; i < query.length; i += 2) {
            url.addQueryParameter(query[i], query[i + 1]);
        }
        return call(new Request.Builder().url(url.build()).build());
    }

    private JSONObject call(Request request) throws IOException, JSONException {
        try (Response response = http.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    void log(Exception e) {
        if (debugMode) {
            Log.d(TAG, "chat relay call failed", e);
        }
    }
}
