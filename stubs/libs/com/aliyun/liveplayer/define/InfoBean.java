// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.define.InfoBean (not the
// library's code): what AliLivePlayerObserver.onInfo would report; the stand-in sends none.
package com.aliyun.liveplayer.define;

public class InfoBean {
    private int code;
    private String extraMsg;
    private long extraValue;

    public int getCode() {
        return code;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
