// Replacement for the Easemob chat SDK's com.hyphenate.EMValueCallBack (not the library's code):
// the result, with a value, of an asynchronous call such as joinChatRoom.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
