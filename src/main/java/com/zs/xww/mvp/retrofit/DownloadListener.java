/*
 * Callbacks for a download: progress with timings, the finished file, or an error message.
 */
package com.zs.xww.mvp.retrofit;

import java.io.File;

public interface DownloadListener {

    void onProgress(int currentLength, long use_time, long total_time);

    void onFinish(File file);

    void onFailed(String errorInfo);
}
