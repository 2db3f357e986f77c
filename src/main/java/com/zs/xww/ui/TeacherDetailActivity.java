/*
 * Shows a teacher's detail page. It reads the img and detail extras, loads the image through
 * GlideLoadUtils, and renders the detail HTML, after HtmlFormat.getNewContent processes it, in a
 * WebView configured in initWebView.
 */
package com.zs.xww.ui;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zs.xww.base.BaseNoDataActivity;
import com.zs.xww.databinding.ActivityTeacherDetailBinding;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.HtmlFormat;

public class TeacherDetailActivity extends BaseNoDataActivity {
    ActivityTeacherDetailBinding binding;
    String img;
    String detail;
    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvTitle.setText("导师详情");
        detail = getIntent().getStringExtra("detail");
        img = getIntent().getStringExtra("img");
        GlideLoadUtils.getInstance().glideLoad(getContext(),img,binding.ivImg,5);
        // The detail string is passed straight on; any formatting happens in
        // HtmlFormat.getNewContent.
        initWebView(detail);
    }

    /**
     * Settings are applied first, then the clients are set, and the HTML is loaded last, so every
     * setting is in place before the content renders.
     */
    private void initWebView(String htmlStr) {
        binding.webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = binding.webView.getSettings();
        //开启JS
        webSettings.setJavaScriptEnabled(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //设置加载的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //不显示缩放控件
        webSettings.setBuiltInZoomControls(false);
        //先阻止加载网络图片
        webSettings.setBlockNetworkImage(true);
        //设置文件在WebView不可访问
        webSettings.setAllowFileAccess(false);
        //设置不能保存数据
        webSettings.setSaveFormData(false);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置默认字体大小
        webSettings.setDefaultFontSize(40);
        //允许加载http和https混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //恢复加载网络图片
        webSettings.setBlockNetworkImage(false);
        //设置排版的算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置单列排版
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //链接在当前WebView中打开
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself instead of handing it to
                // another app.
                return false;
            }
        });
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //监听前端页面
        binding.webView.setWebChromeClient(new WebChromeClient());
        //加载html
        binding.webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(htmlStr), "text/html", "utf-8", null);
    }

    @Override
    protected View setView() {
        binding = ActivityTeacherDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
