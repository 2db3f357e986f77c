// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMTextMessageBody (not the library's
// code): the text of a message.
package com.hyphenate.chat;

public class EMTextMessageBody {
    private final String message;

    EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
