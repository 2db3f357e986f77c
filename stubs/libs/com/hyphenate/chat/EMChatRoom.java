// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMChatRoom (not the library's code):
// the room handed to joinChatRoom's callback; the app reads nothing from it.
package com.hyphenate.chat;

public class EMChatRoom {
    EMChatRoom() {
    }
}
