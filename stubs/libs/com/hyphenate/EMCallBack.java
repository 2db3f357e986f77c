// Replacement for the Easemob chat SDK's com.hyphenate.EMCallBack (not the library's code):
// the result of an asynchronous call such as EMClient.login.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
