package com.zs.xww.mvp.retrofit;

import com.zs.xww.mvp.error.ExceptionHandle;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义网络请求回调基类，转化异常信息
 */
public abstract class MyBaseCallback implements Callback {

    //请求成功
    public abstract void OnSuccess(String string);

    //请求成功但是失败
    public abstract void onFail(String string);

    //请求失败
    public abstract void onError(ExceptionHandle.ResponseThrowable e);


    /**
     * Unlike BaseObserver, success here is "code" 0, and any other code passes "msg" to onFail.
     * OkHttp calls this on a background thread, so subclasses must switch to the main thread
     * before touching views. A body that can't be read or parsed, or a callback that throws, reaches
     * onError, as does a failed call.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        try {
            String string = body.string();
            JSONObject jsonObject = new JSONObject(string);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                OnSuccess(string);
            } else {
                String msg = jsonObject.getString("msg");
                onFail(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onError(ExceptionHandle.handleException(e));
        } catch (IOException e) {
            e.printStackTrace();
            onError(ExceptionHandle.handleException(e));
        } catch (Exception e) {
            e.printStackTrace();
            onError(ExceptionHandle.handleException(e));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onError(ExceptionHandle.handleException(e));
    }


}
