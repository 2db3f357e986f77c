// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcLivePushNetworkListener (not
// the library's code): the push connection's events; the stand-in opens no connection.
package com.alivc.live.pusher;

public interface AlivcLivePushNetworkListener {
    void onNetworkPoor(AlivcLivePusher pusher);

    void onNetworkRecovery(AlivcLivePusher pusher);

    void onReconnectStart(AlivcLivePusher pusher);

    void onReconnectFail(AlivcLivePusher pusher);

    void onReconnectSucceed(AlivcLivePusher pusher);

    void onConnectFail(AlivcLivePusher pusher);

    void onPacketsLost(AlivcLivePusher pusher);

    void onSendDataTimeout(AlivcLivePusher pusher);

    String onPushURLAuthenticationOverdue(AlivcLivePusher pusher);

    void onSendMessage(AlivcLivePusher pusher);

    void onConnectionLost(AlivcLivePusher pusher);
}
