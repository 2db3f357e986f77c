/*
 * Uploads local files to Aliyun OSS and reports the resulting public URLs, or a short error
 * message, to an AliyunUploadView. A caller starts with getSignedUrl for one file or
 * getMoreSignedUrl for several. Each fetches a signature and key prefix from the server, creates
 * the shared loading dialog, and hands off to UploadFile or uploadFiles. Multi-file uploads run
 * one at a time and collect URLs in a shared list until the queue is empty. DeleteFile
 * authenticates with STS token values passed in by the caller and reports nothing back to the
 * view.
 */
package com.zs.xww.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.tu.loadingdialog.LoadingDailog;
import com.zs.xww.mvp.bean.OssBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.mvp.retrofit.UrlConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AliyunUploadFile {

    /**
     * Created by getSignedUrl or getMoreSignedUrl and only shown by the upload methods, so one of
     * those must run first or dialog.show() meets a null field.
     */
    private LoadingDailog dialog;
    private AliyunUploadView aliyunUploadView;
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;
    /**
     * Replaced by every upload or delete call; upload success callbacks read this field, not a
     * local copy, when building the returned URL.
     */
    private OSS oss;
    /**
     * URLs of the files finished in the current multi-file run, in upload order; cleared when
     * uploadFiles starts a new run.
     */
    private List<String> list=new ArrayList<>();

    public AliyunUploadFile(AliyunUploadView aliyunUploadView) {
        this.aliyunUploadView=aliyunUploadView;
    }

    /**
     * Only the signature request happens here; the upload itself starts once the response arrives
     * on the main thread.
     */
    public void getSignedUrl(final Context context, final String path) {
         dialog= new LoadingDailog.Builder(context)
                        .setMessage("上传中...")
                        .setCancelable(false)
                        .setCancelOutside(false)
                        .create();
        RetrofitManager.getSingleton().Apiservice().getSignedUrl().
                subscribeOn(Schedulers.io())                 //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //请求完成后在主线程中执行
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String t) {
                        OssBean ossBean = MGson.newGson().fromJson(t, OssBean.class);
                        // The object name is the server key plus the current millisecond count,
                        // with no file extension, e.g. key "a/" at 123 ms gives "a/123".
                        UploadFile(context, ossBean.getData().getSignature(), UrlConfig.ossEndpoint,"sample-bucket",ossBean.getData().getKey()+System.currentTimeMillis(),path);
                    }

                    @Override
                    public void OnCompleted() {
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Failures of the signature request go straight to the view; the dialog
                        // has been created but not yet shown, so there is nothing to dismiss.
                        aliyunUploadView.Uploaddefeated("网络异常");
                    }

                    @Override
                    public void onFail(int error_code) {
                        aliyunUploadView.Uploaddefeated("服务异常");
                    }
                });
    }
    /**
     * Same as getSignedUrl but for a list of paths; the list is handed on and items are removed
     * from it as they are processed, so the caller's list ends up emptied.
     */
    public void getMoreSignedUrl(final Context context, final List<String> path) {
        dialog= new LoadingDailog.Builder(context)
                .setMessage("上传中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        RetrofitManager.getSingleton().Apiservice().getSignedUrl().
                subscribeOn(Schedulers.io())                 //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //请求完成后在主线程中执行
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String t) {
                        OssBean ossBean = MGson.newGson().fromJson(t, OssBean.class);
                        // Unlike the single-file path, only the bare key is passed; uploadFiles
                        // adds a prefix, a timestamp and an extension for each file.
                        uploadFiles(path,context, ossBean.getData().getSignature(), UrlConfig.ossEndpoint,"sample-bucket",ossBean.getData().getKey());
                    }

                    @Override
                    public void OnCompleted() {
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        aliyunUploadView.Uploaddefeated("网络异常");
                    }

                    @Override
                    public void onFail(int error_code) {
                        aliyunUploadView.Uploaddefeated("服务异常");
                    }
                });
    }
    /**
     * Builds a fresh OSS client signed with the given signature, shows the dialog and uploads one
     * file asynchronously; on success the view gets the object's public URL.
     */
    public void UploadFile(Context context,String signature,  String endpoint, String bucketName, String objectName, String uploadFilePath){
        // The signer ignores the string the SDK asks it to sign and returns the server-issued
        // signature for every request.
        credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String signedStr)  {
                return signature;
            }

        };
        conf= new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        oss = new OSSClient(context, endpoint, credentialProvider,conf);

        dialog.show();

        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, uploadFilePath);

// 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dialog.dismiss();
                aliyunUploadView.UploadSuccess(oss.presignPublicObjectURL(bucketName,objectName));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dialog.dismiss();
                // The two checks are independent, so if both exceptions are set the view receives
                // two failure messages.
                if (clientException != null) {
                    clientException.printStackTrace();
                    aliyunUploadView.Uploaddefeated("网络异常");
                }
                if (serviceException != null) {
                    aliyunUploadView.Uploaddefeated("服务异常");
                }
            }
        });
    }

    /**
     * Nothing happens for a null or empty list, not even the dialog; otherwise URLs left from an
     * earlier run are cleared before the first upload.
     */
    public void uploadFiles(final List<String> urls, final Context context, final String signature, final String endpoint, final String bucketName, final String key) {
        if (urls == null || urls.size() == 0) {
            return;
        }
        if (list.size()>0){
            list.clear();
        }
        dialog.show();
        ossUpload(urls,context, signature, endpoint, bucketName, key);
    }

    /**
     * Handles the head of the queue and recurses: empty or missing paths are dropped and skipped,
     * and an existing file is uploaded. The next file starts only from the success callback, so
     * uploads never overlap.
     */
    private void ossUpload(final List<String> urls, final Context context, final String signature, final String endpoint, final String bucketName, final String key) {
        // Base case; if every path was skipped, the dialog closes here without UploadSuccess or
        // Uploaddefeated being called.
        if (urls.size() <= 0) {
            dialog.dismiss();
            return;
        }
        String uploadFilePath = urls.get(0);
        if (TextUtils.isEmpty(uploadFilePath)) {
            urls.remove(0);
            ossUpload(urls,context, signature, endpoint, bucketName, key);
            return;
        }
        File file = new File(uploadFilePath);
        if (!file.exists()) {
            urls.remove(0);
            ossUpload(urls,context, signature, endpoint, bucketName, key);
            return;
        }
        // The suffix keeps the extension with its dot, e.g. "photo.jpg" gives ".jpg"; a name
        // without a dot gives no suffix.
        String suffix="";
        int dotIndex = file.getName().lastIndexOf(".");
        if (file.isFile() && dotIndex >= 0){
            suffix = file.getName().substring(dotIndex);
        }
        // Example: key "u/" at 123 ms with "photo.jpg" gives "u/gj_123.jpg".
        final String objectKey =  key+"gj_" + System.currentTimeMillis() + suffix;
        credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String signedStr)  {
                return signature;
            }

        };
        conf= new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, endpoint, credentialProvider,conf);

        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Removing the finished path here keeps the head of the queue pointing at the next
                // file.
                urls.remove(0);
                list.add(oss.presignPublicObjectURL(bucketName,objectKey));
                // After the last file, the URLs are joined with commas and no trailing comma, e.g.
                // three files give "u1,u2,u3".
                if (urls.size()<=0){
                    StringBuilder builder=new StringBuilder();
                    for (int i=0;i<list.size();i++){
                        if (i==list.size()-1){
                            builder.append(list.get(i));
                        }else {
                            builder.append(list.get(i)+",");
                        }
                    }
                    dialog.dismiss();
                    aliyunUploadView.UploadSuccess(builder.toString());
                }
                // Called even after the last file; with the queue empty it lands in the base case,
                // which dismisses the dialog again and returns.
                ossUpload(urls,context, signature, endpoint, bucketName, key);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failure stops the run: the remaining paths stay in the list, and the URLs
                // collected so far are not reported.
                dialog.dismiss();
                if (clientException != null) {
                    clientException.printStackTrace();
                    aliyunUploadView.Uploaddefeated("网络异常");
                }
                if (serviceException != null) {
                    aliyunUploadView.Uploaddefeated("服务异常");
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
    /**
     * Authenticates with the temporary STS credentials supplied by the caller instead of a server
     * signature, and deletes one object; success and service errors are not reported to the view.
     */
    public void  DeleteFile(Context context ,String AccessKeyId,String SecretKeyId,String SecurityToken,String endpoint,String bucketName,String objectName){
         credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId,SecretKeyId,SecurityToken);
        conf= new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss= new OSSClient(context, endpoint, credentialProvider,conf);
        //构造删除请求的对象
        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectName);
//异步执行删除请求，通过回调反馈请求结果
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }
        });
    }

    /**
     * UploadSuccess receives one URL for a single upload or a comma-joined list for a multi-file
     * run; Uploaddefeated receives a short user-facing message.
     */
    public interface AliyunUploadView{
        void UploadSuccess(String path);
        void Uploaddefeated(String msg);
    }
}
