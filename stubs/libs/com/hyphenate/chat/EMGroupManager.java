// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMGroupManager (not the library's
// code), as EMClient.groupManager() returns it.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    /** The real SDK loads the groups it stored on the device; the chat relay has no groups. */
    public void loadAllGroups() {
    }
}
