/*
 * Runs a registration screen that checks the phone, code, passwords and agreement checkbox
 * locally, then hands SMS sending and registration to RegisterPresenter, which answers through the
 * RegisterView callbacks. The field index mirrors the checkbox and blocks registration while it is
 * 0. Each onResume asks the presenter for the agreement text. getAgreement stores it in bean,
 * renders it into the WebView of the dialog prepared by initDialog and shows that dialog. Tapping
 * the agreement link builds a second dialog from the stored bean.
 */
package com.zs.xww.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import com.zs.xww.R;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.databinding.ActivityRegisterBinding;
import com.zs.xww.mvp.bean.DataStringBean;
import com.zs.xww.mvp.presenter.RegisterPresenter;
import com.zs.xww.mvp.view.RegisterView;
import com.zs.xww.utils.AppManager;
import com.zs.xww.utils.HtmlFormat;
import com.zs.xww.utils.ScreenUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {
    ActivityRegisterBinding binding;
    String phone, code, password, password_two;
    WebView webView;
    /**
     * Starts at 1 to match the checkbox, which initView checks before attaching the listener; 1
     * means checked and 0 means unchecked.
     */
    int index = 1;
    /**
     * Built once in initDialog and shown by every getAgreement callback.
     */
    BaseDialog.Builder dialog;
    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(getContext());
    }

    @Override
    protected void initView() {
        // initDialog fills the webView and dialog fields that getAgreement uses, so it has to run
        // before any agreement response arrives.
        initDialog();
        binding.ivBack.setOnClickListener(view -> {
            finishActivity();
        });
        binding.tvRes.setOnClickListener(view -> {
            startActivity(LoginCodeActivity.class);
        });
        binding.checkBox.setChecked(true);
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    index = 1;
                } else {
                    index = 0;
                }
            }
        });
        binding.tvAgreement.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }
            // Each tap inflates a fresh dialog layout and points the webView field at its WebView,
            // so the field stops referring to the one made in initDialog.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_xy, null);
            webView = dialogView.findViewById(R.id.webView);
            // bean is only set by getAgreement, so the tap does nothing until an agreement
            // response has arrived.
            initWebView(webView,bean.getData());

            new BaseDialog.Builder(getContext())
                    .setContentView(dialogView)
                    .setWidth(ScreenUtils.getScreenWidth(getContext()))
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.BOTTOM)
                    .setOnClickListener(R.id.tv_bty, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // This button dismisses the dialog, then closes every activity tracked
                            // by AppManager and this one.
                            dialog.dismiss();
                            AppManager.getInstance().finishAllActivity();
                            finishActivity();
                        }
                    })
                    .setOnClickListener(R.id.tv_ty, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .show();
        });
        binding.tvLogin.setOnClickListener(view -> {
            finishActivity();
        });
        binding.cdBtn.setOnClickListener(view -> {
            phone = binding.etPhone.getText().toString();
            // Only emptiness and length are checked, so any input of 11 or more characters is
            // sent, for example "12345678901".
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            // On success succSendSms starts the button's countdown; on failure sendCodeFail clears
            // it.
            presenter.sendSms(phone);
        });
        binding.tvRes.setOnClickListener(view -> {
            phone = binding.etPhone.getText().toString();
            code = binding.etCode.getText().toString();
            password = binding.etPassword.getText().toString();
            password_two = binding.etCPassword.getText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                toast("请输入密码");
                return;
            }
            // The two passwords are not compared here; both are passed to register as entered.
            if (TextUtils.isEmpty(password_two)) {
                toast("请输入确认密码");
                return;
            }
            // index is 0 exactly when the agreement checkbox is unchecked, so this check runs
            // last, after all field checks pass.
            if (index==0){
                toast("请阅读并同意用户协议");
                return;
            }
            // The last three arguments are always sent as empty strings.
            presenter.register(phone, code, password, password_two, "", "", "");
        });
    }
/**
 * Null until the first agreement response, which the agreement link checks before building its
 * dialog.
 */
DataStringBean bean;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the agreement again and,
        // through getAgreement, shows the dialog again.
        presenter.agreement();
    }

    @Override
    protected View setView() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succRegister() {
        toast("注册成功");
        finishActivity();
    }

    @Override
    public void succSendSms() {
        toast("验证码发送成功");
        // The countdown starts only after the presenter reports that the code was sent.
        binding.cdBtn.startCD();
    }
    public void initDialog(){
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_xy, null);
        webView = dialogView.findViewById(R.id.webView);
         dialog = new BaseDialog.Builder(getContext())
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth(getContext()))
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.tv_bty, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        AppManager.getInstance().finishAllActivity();
                        finishActivity();
                    }
                })
                .setOnClickListener(R.id.tv_ty, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false);
    }

    @Override
    public void sendCodeFail() {
        binding.cdBtn.removeCountDown();
    }

    /**
     * Prepares the given WebView to render an HTML string: JavaScript and DOM storage on, zoom
     * off, file access off, no cache, a default font size of 40. Because shouldOverrideUrlLoading
     * returns false, links load inside the same view. The text is wrapped by
     * HtmlFormat.getNewContent before loading.
     */
    private void initWebView(WebView webView, String htmlStr) {

        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        // 设置适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // 禁止图片加载
        webSettings.setBlockNetworkImage(true);
        // 禁止加载文件
        webSettings.setAllowFileAccess(false);
        // 不保存表单数据
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setDefaultFontSize(40);// 设置字体大小
        // The condition is strict, so only API levels above LOLLIPOP (22 and up) get this
        // mixed-content mode; level 21 keeps its default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 表示该webview处理此次事件
                return false;
            }
        });
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient());

        // The base and history URLs are null, so the content is rendered from the string alone.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(htmlStr), "text/html", "utf-8", null);
    }
    @Override
    public void getAgreement(DataStringBean bean) {
        // Keeps the bean so the agreement link can reopen the text, loads it into whatever WebView
        // the webView field now holds, then shows the dialog from initDialog.
        this.bean = bean;
        initWebView(webView, bean.getData());
        dialog.show();
    }
}
