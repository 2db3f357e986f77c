/*
 * Shows either the user agreement or the privacy policy as HTML fetched from the server. initView
 * chooses between them from the "ys" extra and sets the matching title. Each request runs on the
 * IO scheduler and delivers on the main thread. There the JSON is parsed into DataStringBean, and
 * its data string goes to initWebView, which configures the WebView and loads the HTML after
 * HtmlFormat.getNewContent rewrites it. The error callbacks are empty, so a failed request leaves
 * the WebView unloaded.
 */
package com.zs.xww.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zs.xww.base.BaseNoDataActivity;
import com.zs.xww.databinding.ActivityWebviewBinding;
import com.zs.xww.mvp.bean.DataStringBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.RetrofitManager;
import com.zs.xww.utils.HtmlFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebViewActivity extends BaseNoDataActivity {

    ActivityWebviewBinding binding;

    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(v -> finish());

        // Only emptiness is tested: any non-empty value means the agreement, and a missing or
        // empty extra means the privacy policy.
        String ys = getIntent().getStringExtra("ys");

        if(!TextUtils.isEmpty(ys)){
            binding.tvTitle.setText("用户协议");
            userAgreement();
        }else {
            binding.tvTitle.setText("隐私政策");
            privacyPolicy();
        }
    }

    @Override
    protected View setView() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Called only from the success callbacks, so the WebView is made visible and configured only
     * once content has arrived.
     */
    private void initWebView(String htmlStr){

        binding.webView.setVisibility(View.VISIBLE);

        WebSettings webSettings = binding.webView.getSettings();

        //设置WebView属性，运行执行JS脚本
        webSettings.setJavaScriptEnabled(true);

        //自适应屏幕宽度，不支持缩放
        webSettings.setUseWideViewPort(true);
        // A wide viewport plus overview mode scales the page to fit the screen width, and zoom is
        // turned off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);

        //不显示webview缩放按钮
        webSettings.setBuiltInZoomControls(false);
        //禁止图片加载
        webSettings.setBlockNetworkImage(true);
        //设置不允许加载本地文件
        webSettings.setAllowFileAccess(false);
        //禁止保存表单数据
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        // Sets the default font size to 40, which is used wherever the page's own CSS sets none.
        webSettings.setDefaultFontSize(40);

        // LOLLIPOP is API 21 and the test is strictly greater, so this applies from API 22 up. It
        // lets http resources load inside https content.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {//适配5.0不允许http和https混合使用情况
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置解析图片
        webSettings.setBlockNetworkImage(false);

        //设置WebView的布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This later call replaces NARROW_COLUMNS, so SINGLE_COLUMN is the layout in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //在WebView内打开链接，如果不设置 则跳第三方浏览器
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false makes the WebView load tapped links itself rather than handing
                // them to another app.
                return false;
            }
        });

        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //WebChromeClient主要辅助WebView处理js的对话框、网站图标、网站标题等
        binding.webView.setWebChromeClient(new WebChromeClient());
        // With a null base URL the content loads as about:blank, so only absolute URLs in the HTML
        // can be resolved.
        binding.webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(htmlStr), "text/html", "utf-8", null);
    }

    private void userAgreement() {
        RetrofitManager.getSingleton().Apiservice()
                .agreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(this,true) {
                    @Override
                    public void OnSuccess(String t) {
                        // The response body is parsed into DataStringBean, and getData holds the
                        // HTML to show.
                        DataStringBean bean = MGson.newGson().fromJson(t,DataStringBean.class);
                        initWebView(bean.getData());
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    // Left empty, so an error gets no handling in this class. The title stays set
                    // and the WebView stays unloaded.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                    @Override
                    public void onFail(int error_code) {

                    }
                });
    }

    /**
     * Mirrors userAgreement exactly; only the endpoint called differs.
     */
    private void privacyPolicy() {
        RetrofitManager.getSingleton().Apiservice()
                .privacyPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(this,true) {
                    @Override
                    public void OnSuccess(String t) {
                        DataStringBean bean = MGson.newGson().fromJson(t,DataStringBean.class);
                        initWebView(bean.getData());
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                    @Override
                    public void onFail(int error_code) {

                    }
                });
    }

}
