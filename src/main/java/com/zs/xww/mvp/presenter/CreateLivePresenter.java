/*
 * Submits a new live session with its title, image, price, section and introduction fields, and
 * reports either success or failure to the view. The call comes from the RetrofitManager
 * singleton's API service and runs through the inherited get with an anonymous BaseObserver.
 */
package com.zs.xww.mvp.presenter;

import android.content.Context;

import com.zs.xww.base.BasePresenter;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.view.CreateLiveView;

public class CreateLivePresenter extends BasePresenter<CreateLiveView> {

    public CreateLivePresenter(Context context) {
        super(context);
    }

    /**
     * Seven String fields are passed by position. Because all are Strings, a reordering would
     * compile and send values to the wrong fields.
     */
    public void createLive(String title, String image, String price, String section_num, String section_info, String introduce_word, String introduce_image) {
        BaseObserver<String> baseObserver = new BaseObserver<String>(context, false) {
            @Override
            public void OnSuccess(String response) {
                view.succCreateLive();
            }

            @Override
            public void OnCompleted() {

            }

            // Both onError and onFail call failCreateLive, so the view cannot tell a thrown error
            // from a failure code. Neither the throwable nor the errorCode is passed on.
            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                view.failCreateLive();
            }

            @Override
            public void onFail(int errorCode) {
                view.failCreateLive();
            }
        };

        get(RetrofitManager.getSingleton().Apiservice().createLive(title, image, price, section_num, section_info, introduce_word, introduce_image)
                , baseObserver);
    }

}
