/*
 * Fetches a URL given at each call; Streaming lets the caller read the body as it arrives instead
 * of having it buffered whole.
 */
package com.zs.xww.mvp.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @GET
    @Streaming
    Call<ResponseBody> downloadWithDynamicUrl(@Url String url);
}
