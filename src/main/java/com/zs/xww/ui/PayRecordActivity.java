/*
 * Pays for one item whose lecturer, image, title, price and id arrive as intent extras and are
 * only displayed. Two rows switch pay_type between WeChat (1) and Alipay (2) and swap their
 * selection icons. The pay button sends the id, a fixed "2" and the current pay_type to the
 * presenter. succPayOrder parses the reply by pay_type and starts the matching SDK, and an Alipay
 * success closes the screen.
 */
package com.zs.xww.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zs.xww.R;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityPayRecordBinding;
import com.zs.xww.mvp.bean.AliPayBean;
import com.zs.xww.mvp.bean.AuthResult;
import com.zs.xww.mvp.bean.PayResult;
import com.zs.xww.mvp.bean.WxPayBean;
import com.zs.xww.mvp.presenter.PayRecordPresenter;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.mvp.view.PayRecordView;
import com.zs.xww.utils.GlideLoadUtils;

import java.util.Map;

public class PayRecordActivity extends BaseActivity<PayRecordPresenter> implements PayRecordView {
    ActivityPayRecordBinding binding;
    /**
     * Read once from the intent in initView. Only id is sent to the server; the others are just
     * displayed.
     */
    String lecturer, image, title, price, id;

    @Override
    protected PayRecordPresenter initPresenter() {
        return new PayRecordPresenter(getContext());
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Starts at 1, so WeChat is used if neither row is tapped.
     */
    int pay_type = 1;
    /**
     * Handles the Alipay result posted from startAliPay's worker thread. Only SDK_PAY_FLAG is sent
     * in this file.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        // On success the screen closes. Any other result code leaves it open, and
                        // the pay button can be pressed again.
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Log.e("TAG", "resultStatus:" + resultStatus);
                    } else {
                        // 其他状态值则为授权失败
                        Log.e("TAG", "resultStatus:" + resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finishActivity();
        });
        lecturer = getIntent().getStringExtra("lecturer");
        image = getIntent().getStringExtra("image");
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        id = getIntent().getStringExtra("id");
        binding.tvName.setText(lecturer);
        binding.tvTitle.setText(title);
        binding.tvPrice.setText(price);
        GlideLoadUtils.getInstance().glideLoad(getContext(), image, binding.ivImg, 5);
        // Each row sets pay_type and marks itself selected while unmarking the other, so exactly
        // one icon shows as selected after a tap.
        binding.llWx.setOnClickListener(view -> {
            pay_type = 1;
            binding.ivWx.setImageResource(R.mipmap.icon_pay_sele);
            binding.ivZfb.setImageResource(R.mipmap.icon_pay_un);
        });
        binding.llZfb.setOnClickListener(view -> {
            pay_type = 2;
            binding.ivZfb.setImageResource(R.mipmap.icon_pay_sele);
            binding.ivWx.setImageResource(R.mipmap.icon_pay_un);
        });

        binding.tvPay.setOnClickListener(view -> {
            // pay_type is sent as a string, "1" or "2". The "2" argument is fixed for this screen.
            presenter.payOrder(id, "2", pay_type + "");
        });
    }

    @Override
    protected View setView() {
        binding = ActivityPayRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succPayOrder(String t) {
        // pay_type is read when the reply arrives, not when the request was sent.
        if (pay_type == 1) {
            startWechatPay(MGson.newGson().fromJson(t, WxPayBean.class));
        } else if (pay_type == 2) {
            startAliPay(MGson.newGson().fromJson(t, AliPayBean.class));
        }
    }

    private void startWechatPay(WxPayBean bean) {

        // The API is created with the configured app id and registered under it before the request
        // is built from the server's config fields.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, UrlConfig.WECHAT_APP_ID);
        msgApi.registerApp(UrlConfig.WECHAT_APP_ID);
        PayReq request = new PayReq();

        request.appId = UrlConfig.WECHAT_APP_ID;
        request.partnerId = bean.getData().getConfig().getPartnerid();
        request.prepayId = bean.getData().getConfig().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getData().getConfig().getNoncestr();
        request.timeStamp = bean.getData().getConfig().getTimestamp();
        request.sign = bean.getData().getConfig().getSign();

        msgApi.sendReq(request);
    }

    /**
     * payV2 blocks, so it runs on a new thread. The result map is handed to mHandler, which checks
     * the status and closes the screen on success.
     */
    private void startAliPay(AliPayBean bean) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayRecordActivity.this);
                Map<String, String> result = alipay.payV2(bean.getData().getConfig(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
