// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.define.ErrorInfo (not the
// library's code): what AliLivePlayerObserver.onError reports.
package com.aliyun.liveplayer.define;

public class ErrorInfo {
    /** start was given no URL, or the player has no render view. */
    public static final int INVALID_INPUT = 1;
    private final int code;
    private final String msg;
    private final String extra;

    public ErrorInfo(int code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }
}
