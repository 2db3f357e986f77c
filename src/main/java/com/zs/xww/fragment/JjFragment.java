/*
 * Shows an HTML string in a WebView with JavaScript and DOM storage enabled, no caching, zoom off
 * and a single-column layout. initView loads the details held at that point, and setDetails stores
 * new details and loads them again right away. Both paths go through initWebView, which uses the
 * binding, so the view must already be inflated by setView.
 */
package com.zs.xww.fragment;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zs.xww.base.BaseNoDataFragment;
import com.zs.xww.databinding.FragmentJjBinding;
import com.zs.xww.utils.HtmlFormat;

public class JjFragment extends BaseNoDataFragment {

    FragmentJjBinding binding;

    String details;

    @Override
    public void initView() {
        initWebView(details);
    }

    public void setDetails(String details) {
        this.details = details;
        initWebView(details);
    }


    /**
     * 处理webView
     */
    private void initWebView(String htmlStr) {

        // Every call reapplies all settings and clients before loading the content.
        binding.webView.setVisibility(View.VISIBLE);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置支持js
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(false); //不支持缩放
        settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        // Blocking is lifted again further down, so network images end up allowed once the
        // settings are applied.
        settings.setBlockNetworkImage(true); //先阻止加载网络图片
        settings.setAllowFileAccess(false); //禁止访问文件
        settings.setSaveFormData(false);//不保存表单数据
        settings.setDomStorageEnabled(true);
        settings.setDefaultFontSize(40);
        // setMixedContentMode exists from API 21; the strict greater-than check also skips API 21
        // itself.
        if (Build.VERSION.SDK_INT >  Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The later call wins, so SINGLE_COLUMN is the layout in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets links load inside this WebView instead of leaving the app.
                return false;
            }
        });
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // A null base URL with inline data; the text goes through HtmlFormat.getNewContent first.
        binding.webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(htmlStr), "text/html", "utf-8", null);
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentJjBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
