/*
 * Shows one book's detail. initView reads the "id" extra and asks BookDetailPresenter for that
 * book, and the presenter reports back through getBookDetail, which fills the title, price and
 * cover views and renders the detail HTML in a WebView. getBookDetail also caches name, price and
 * cover. The buy button forwards those with the id to ConfirmOrderActivity as an order with "from"
 * set to "2" and is_incidental set to "0". setView inflates the binding that initView and the
 * callbacks rely on.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityBookDetailBinding;
import com.zs.xww.mvp.bean.BookDetailBean;
import com.zs.xww.mvp.presenter.BookDetailPresenter;
import com.zs.xww.mvp.view.BookDetailView;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.HtmlFormat;

public class BookDetailActivity extends BaseActivity<BookDetailPresenter> implements BookDetailView {

    @Override
    protected BookDetailPresenter initPresenter() {
        return new BookDetailPresenter(getContext());
    }

    ActivityBookDetailBinding binding;

    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        id = getIntent().getStringExtra("id");
        // The result arrives later in getBookDetail, not as a return value here.
        presenter.bookDetail(id);
        // name, goods_price and cover are read when the button is tapped, so they stay null if
        // getBookDetail has not yet run.
        binding.llBuy.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("from", "2");
            intent.putExtra("title", name);
            intent.putExtra("price", goods_price);
            intent.putExtra("cover", cover);
            intent.putExtra("is_incidental", "0");
            startActivity(intent);
        });
    }


    @Override
    protected View setView() {
        binding = ActivityBookDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    String id;


    /**
     * Cached from the detail response only so the buy button can pass them to the order screen.
     */
    String name;
    String goods_price;
    String cover;

    @Override
    public void getBookDetail(BookDetailBean success) {

        name = success.data.name;
        goods_price = success.data.price;
        cover = success.data.cover;
        binding.tvTitle.setText(success.data.name);
        binding.tvPrice.setText(success.data.price);
        binding.tvPrice1.setText(success.data.price);
        GlideLoadUtils.getInstance().glideLoad(getContext(), success.data.cover, binding.ivImg, 5);

        initWebView(success.data.detail);
    }

    private void initWebView(String htmlStr) {
        binding.webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);        //不支持缩放
        webSettings.setBuiltInZoomControls(false); //不显示缩放图标
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultFontSize(40);
        // Mixed content mode is set only above Lollipop (API 21), letting HTTP resources load
        // inside the page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // This later call replaces the earlier setBlockNetworkImage(true), so network images in
        // the detail HTML do load.
        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Only the last layout algorithm set takes effect, so the page uses SINGLE_COLUMN.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load tapped links itself instead of passing
                // them to another app.
                return false;
            }
        });
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // The detail HTML is first passed through HtmlFormat.getNewContent; with a null base URL
        // the page loads with about:blank as its base.
        binding.webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(htmlStr), "text/html", "utf-8", null);

    }
}
