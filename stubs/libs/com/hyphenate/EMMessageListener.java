// Replacement for the Easemob chat SDK's com.hyphenate.EMMessageListener (not the library's code):
// receives the messages of the joined chat rooms on a background thread. Only onMessageReceived
// is ever called here; the others exist so the app's implementations compile.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
