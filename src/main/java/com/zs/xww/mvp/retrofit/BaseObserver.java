/*
 * Adapts a Retrofit ResponseBody stream to four simpler callbacks and runs an optional blocking
 * loading dialog around the request. The dialog is shown on subscription and dismissed in onNext,
 * onError and onComplete, all gated by the same isShow flag. Subclasses get the JSON text for a
 * server code of 1, the numeric code for other codes, a converted ResponseThrowable for transport
 * or parse failures, and a completion signal.
 */
package com.zs.xww.mvp.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.zs.xww.R;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.utils.AppManager;
import com.zs.xww.utils.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义观察者封装
 * T is only named in callers' declarations; the body always arrives as a String.
 */
public abstract class BaseObserver<T> implements Observer<ResponseBody> {
    private Context mContext;
    private LoadingDailog dialog;
    /**
     * When false, the dialog is still built but is never shown or dismissed.
     */
    private boolean isShow = true;

    public BaseObserver(Context context, boolean isShow) {
        this.mContext = context;
        this.isShow = isShow;
        // The dialog can't be cancelled by the back key or an outside touch, so it stays up until
        // one of the callbacks dismisses it.
        dialog = new LoadingDailog.Builder(context)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShow == true) {
            if (dialog != null)
                dialog.show();
        }
    }

    /**
     * Only a JSON body with an integer "code" reaches OnSuccess or onFail. A code of 1 calls OnSuccess with
     * the raw text. Any other code calls onFail with that code and then toasts "msg" if it is
     * non-empty. A body that is not JSON or lacks "code", or a handler that throws, goes to onError.
     */
    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() consumes the body, so the text is read only once and kept here, both for
            // parsing and for passing on.
            String string = responseBody.string();
            JSONObject jsonObject = new JSONObject(string);
            int code = jsonObject.getInt("code");
            if (code == 1) {
                if (isShow == true) {
                    if (dialog != null)
                        dialog.dismiss();
                }
                OnSuccess(string);
            } else {
                if (isShow == true) {
                    if (dialog != null)
                        dialog.dismiss();
                }
                String msg = jsonObject.optString("msg");
                // onFail runs before the toast, so the subclass reacts to the code even when msg
                // is missing or empty.
                onFail(code);
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * The static UrlConfig.isLogin acts as a guard so that only one login prompt is open at a time
     * across all observers; each button clears it again so a later call can show the prompt.
     */
    private void loginDialog() {
        Log.e("TAG", "loginIndex:" + UrlConfig.isLogin);
        if (!UrlConfig.isLogin) {
            UrlConfig.isLogin = true;
            new BaseDialog.Builder(mContext)
                    .setContentView(R.layout.text_dialog_layout)
                    .setWidth(ScreenUtils.getScreenWidth(mContext) - 200)
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.CENTER)
                    .setText(R.id.text, "未登录，是否登录？")
                    .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            UrlConfig.isLogin = false;
                            dialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // Finishes every activity that AppManager tracks before clearing the
                            // guard.
                            AppManager.getInstance().finishAllActivity();
                            UrlConfig.isLogin = false;
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }


    @Override
    public void onError(Throwable e) {
        try {
            // handleException returns a ResponseThrowable, so this call binds to the abstract
            // overload rather than recursing. Any exception thrown there is swallowed so the
            // dismissal below still runs.
            onError(ExceptionHandle.handleException(e));
        } catch (Exception e1) {
        }
        if (isShow == true) {
            if (dialog != null)
                dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        // After a successful response Retrofit signals completion right after onNext, so this runs
        // second and the dismiss is repeated; on an error path it is not called.
        OnCompleted();
        if (isShow == true) {
            if (dialog != null)
                dialog.dismiss();
        }
    }

    public abstract void onError(ExceptionHandle.ResponseThrowable e);

    public abstract void OnSuccess(String result);

    public abstract void OnCompleted();

    public abstract void onFail(int state);


}
