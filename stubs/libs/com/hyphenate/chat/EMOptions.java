// Replacement for the Easemob chat SDK's com.hyphenate.chat.EMOptions (not the library's code):
// keeps the settings the app hands EMClient.init. The chat relay has no friends or attachments,
// so none of them changes anything here.
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean autoTransferMessageAttachments;
    private boolean autoDownloadThumbnail;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }
}
