// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMMessage (not the library's code):
// a text message, sent by the logged-in user or received from another member of a chat room.
package com.hyphenate.chat;

public class EMMessage {
    /** The relay only has chat rooms. */
    public enum ChatType { ChatRoom }

    final String from;
    final String to;
    private final EMTextMessageBody body;
    ChatType chatType;

    EMMessage(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.body = new EMTextMessageBody(text);
    }

    /** A message from the logged-in user to the given room (or user). */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, content);
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMTextMessageBody getBody() {
        return body;
    }
}
