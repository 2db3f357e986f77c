/*
 * Confirms and pays for an order whose product details arrive as intent extras. The "from" extra
 * picks the flow: "1" shows a lesson count and needs a shipping address only when is_incidental is
 * "1", while any other value hides the lesson count, shows llSc instead of llN, and always needs
 * an address. onResume reloads the address list whenever an address is needed, and getAddressList
 * picks the default entry. The pay button sends createOrder, and getCreateOrder starts WeChat or
 * Alipay according to pay_type. An Alipay result comes back through mHandler.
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
import com.zs.xww.databinding.ActivityConfirmOrderBinding;
import com.zs.xww.mvp.bean.AddressListBean;
import com.zs.xww.mvp.bean.AliPayBean;
import com.zs.xww.mvp.bean.AuthResult;
import com.zs.xww.mvp.bean.PayResult;
import com.zs.xww.mvp.bean.WxPayBean;
import com.zs.xww.mvp.presenter.ConfirmOrderPresenter;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.mvp.view.ConfirmOrderView;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.SPUtils;

import java.util.Map;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderView {
    @Override
    protected ConfirmOrderPresenter initPresenter() {
        return new ConfirmOrderPresenter(getContext());
    }

    ActivityConfirmOrderBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the default address after the user returns from
        // AddressListActivity, which rlAddress opens.
        if (type.equals("1")) {
            if (is_incidental.equals("1")) {
                presenter.addressList();
            }
        } else {
            presenter.addressList();
        }
    }

    /**
     * Overwritten by the "from" extra in initView; onResume and the pay button compare it with
     * "1".
     */
    String type = "1";

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        // Both "from" and "is_incidental" are later compared with equals called on them, so the
        // starting intent must supply them. BookDetailActivity sends "2" and "0".
        type = getIntent().getStringExtra("from");
        is_incidental = getIntent().getStringExtra("is_incidental");
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        String title = getIntent().getStringExtra("title");
        String price = getIntent().getStringExtra("price");
        String cover = getIntent().getStringExtra("cover");
        String num = getIntent().getStringExtra("num");
        binding.tvName.setText(name);
        binding.tvTitle.setText(title);
        binding.tvPrice.setText(price);
        GlideLoadUtils.getInstance().glideLoad(getContext(), cover, binding.ivImg, 5);
        if (type.equals("1")) {
            binding.tvKs.setText(num + "课时");
            if (is_incidental.equals("0")) {
                binding.rlAddress.setVisibility(View.GONE);
            } else {
                binding.rlAddress.setVisibility(View.VISIBLE);
            }

        } else {
            binding.tvKs.setVisibility(View.GONE);
            binding.llSc.setVisibility(View.VISIBLE);
            binding.llN.setVisibility(View.GONE);
        }
        // sNum starts at 1 and cannot drop below it. For example, at 2 one tap gives 1, and a
        // second tap only shows the toast.
        binding.ivJian.setOnClickListener(v -> {
            if (sNum == 1) {
                toast("数量不能少于1");
            } else {
                sNum--;
                binding.tvNum.setText("" + sNum);
            }
        });
        binding.ivJia1.setOnClickListener(v -> {
            sNum++;
            binding.tvNum.setText("" + sNum);
        });
        binding.rlAddress.setOnClickListener(v -> {
            startActivity(AddressListActivity.class);
        });
        // The pay_type chosen here decides in getCreateOrder how the server reply is parsed and
        // which payment SDK starts.
        binding.llWx.setOnClickListener(v -> {
            pay_type = 1;
            binding.ivWx.setImageResource(R.mipmap.icon_pay_sele);
            binding.ivZfb.setImageResource(R.mipmap.icon_pay_un);
        });
        binding.llZfb.setOnClickListener(v -> {
            pay_type = 2;
            binding.ivZfb.setImageResource(R.mipmap.icon_pay_sele);
            binding.ivWx.setImageResource(R.mipmap.icon_pay_un);
        });
        binding.tvPay.setOnClickListener(v -> {
            if (type.equals("1") && !is_incidental.equals("1")) {
                // A from "1" course needs an address only with its material (is_incidental "1").
                presenter.createOrder(type, id, address_id, sNum + "", platform, pay_type + "");
            } else {
                // An empty address_id means getAddressList found no default entry or no entries at
                // all.
                if (TextUtils.isEmpty(address_id)) {
                    toast("请选择收货地址");
                } else {
                    presenter.createOrder(type, id, address_id, sNum + "", platform, pay_type + "");
                }
            }
        });
    }

    @Override
    public void getAddressList(AddressListBean success) {
        // Reset first so that an id from an earlier load is not kept when the refreshed list has
        // no default.
        address_id = "";
        if (success.data != null && success.data.size() > 0) {
            // Only the first entry with is_default 1 is used. For example, with three entries
            // where the second is default, the loop fills the views from the second and stops.
            for (int i = 0; i < success.data.size(); i++) {
                if (success.data.get(i).is_default == 1) {
                    binding.tvAName.setText(success.data.get(i).name);
                    binding.tvPhone.setText(success.data.get(i).phone);
                    binding.tvAdress.setText(success.data.get(i).address);
                    address_id = success.data.get(i).ID;
                    binding.llAdress.setVisibility(View.VISIBLE);
                    binding.tvAdressEmpty.setVisibility(View.GONE);
                    break;
                } else {
                    // The last entry reaches here only when no entry is the default.
                    if (i == success.data.size() - 1) {
                        binding.llAdress.setVisibility(View.GONE);
                        binding.tvAdressEmpty.setVisibility(View.VISIBLE);
                        toast("您没有把地址设置默认地址，请去设置！");
                    }
                }
            }
        } else {
            // A null or empty list shows the empty-address view without a toast.
            binding.llAdress.setVisibility(View.GONE);
            binding.tvAdressEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCreateOrder(String success) {
        // The reply is read as WxPayBean or AliPayBean according to pay_type when the reply
        // arrives; any other value starts no payment.
        if (pay_type == 1) {
            WxPayBean wxPayBean = MGson.newGson().fromJson(success, WxPayBean.class);
            startWechatPay(wxPayBean);
        } else if (pay_type == 2) {
            AliPayBean aliPayBean = MGson.newGson().fromJson(success, AliPayBean.class);
            startAliPay(aliPayBean);
        }
    }

    /**
     * Order quantity, sent to createOrder as a string and changed only by the two step buttons.
     */
    int sNum = 1;

    @Override
    protected View setView() {
        binding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    String address_id = "";
    /**
     * Sent unchanged with every createOrder call.
     */
    String platform = "2";
    String id;
    String is_incidental = "0";


    private void startWechatPay(WxPayBean wxPayBean) {
        // Stores "pay" as "1" through SPUtils before the request is handed to WeChat.
        SPUtils.setParam(getContext(), "pay", "1");
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp(UrlConfig.WECHAT_APP_ID);
        // Every field except appId and packageValue comes from the config object in the server's
        // WeChat reply.
        PayReq request = new PayReq();
        request.appId = UrlConfig.WECHAT_APP_ID;
        request.partnerId = wxPayBean.getData().getConfig().getPartnerid();
        request.prepayId = wxPayBean.getData().getConfig().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getData().getConfig().getNoncestr();
        request.timeStamp = wxPayBean.getData().getConfig().getTimestamp();
        request.sign = wxPayBean.getData().getConfig().getSign();
        msgApi.sendReq(request);
    }

    private void startAliPay(AliPayBean aliPayBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler so that toast and finish run on mHandler's thread rather than this
        // one.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(aliPayBean.getData().getConfig(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    int pay_type = 1; // 支付类型：1微信 ，2 支付宝

    /**
     * Created without a Looper argument, the Handler binds to the thread that constructs the
     * activity, the main thread, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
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
                        // Any other status falls through with no message and leaves this screen
                        // open.
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    String resultCode = authResult.getResultCode();
                    // This branch needs both status 9000 and result code 200; in either branch
                    // only the status is logged.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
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

}
