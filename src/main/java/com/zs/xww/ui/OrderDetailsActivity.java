/*
 * Shows one order, identified by the "id" extra, and lets the user act on it according to its
 * status code. The presenter reloads the detail on every resume. It also reloads after a
 * successful cancel, a confirmed receipt and a successful Alipay payment. getOrderDetail then
 * rewrites the screen and the fields that the cancel and pay buttons switch on. Paying records
 * pay_type in a bottom dialog before asking the presenter for payment parameters, and succPayOrder
 * parses the reply by that pay_type. For unpaid orders a shared Timer counts the remaining time
 * down once a second and posts each text update to the UI thread.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zs.xww.R;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.databinding.ActivityOrderDetailsBinding;
import com.zs.xww.mvp.bean.AliPayBean;
import com.zs.xww.mvp.bean.AuthResult;
import com.zs.xww.mvp.bean.OrderDetailBean;
import com.zs.xww.mvp.bean.PayResult;
import com.zs.xww.mvp.bean.WxPayBean;
import com.zs.xww.mvp.presenter.OrderDetailsPresenter;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.mvp.view.OrderDetailsView;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.SPUtils;
import com.zs.xww.utils.ScreenUtils;
import com.zs.xww.utils.TimeUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {
    ActivityOrderDetailsBinding binding;
    String id;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Order type from the last detail. 1 makes the goods row open MfDetailsActivity and selects
     * the course texts in getOrderDetail; any other value opens BookDetailActivity.
     */
    int type;
    /**
     * Status code from the last detail, read by both button listeners. Codes other than 0, 1 and 4
     * make both buttons do nothing.
     */
    int status;
    /**
     * Set by the payment dialog just before payOrder and read back in succPayOrder to choose how
     * to parse the reply: 1 for WeChat, 2 for Alipay.
     */
    int pay_type = 1;
    /**
     * Copied from each detail so the logistics screen can be opened with the current consignee
     * data.
     */
    String consignee_area, consignee_name, consignee_phone;
    /**
     * Goods id from the last detail, passed to whichever detail screen the goods row opens.
     */
    String goods_id;

    @Override
    protected OrderDetailsPresenter initPresenter() {
        return new OrderDetailsPresenter(getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.orderDetail(id);
        if (timerTask != null && !timerTask.cancel()) {
            timerTask.cancel();
            timer.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer.cancel();
    }

    /**
     * Receives the result map that startAliPay's worker thread posts and handles it on the thread
     * the activity was built on. In this file only SDK_PAY_FLAG messages are sent, and the auth
     * branch only logs.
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
                        // Reloading moves the screen off the unpaid state. Any other result code
                        // leaves the screen unchanged and shows no message.
                        presenter.orderDetail(id);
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
    /**
     * Created once in initView and shared by every countdown. A new detail cancels only the
     * previous timerTask, so the same Timer schedules the next one.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finishActivity();
        });
        // id must be read here, before any click handler or reload uses it.
        id = getIntent().getStringExtra("id");
        timer = new Timer();
        // Status 0 cancels the order, 1 opens the refund request screen with the order id, and 4
        // deletes the order.
        binding.tvCancel.setOnClickListener(view -> {
            switch (status) {
                case 0:
                    presenter.cancelOrder(id);
                    break;
                case 1:
                    Intent intent = new Intent(getContext(), ApplyRefundActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    break;
                case 4:
                    presenter.deleteOrder(id);
                    break;

            }
        });

        // Status 0 opens the bottom sheet for choosing a payment method, 1 confirms receipt, and 4
        // deletes the order.
        binding.tvPay.setOnClickListener(view -> {
            switch (status) {
                case 0:
                    new BaseDialog.Builder(getContext())
                            .setContentView(R.layout.dialog_withdrawal)
                            .setWidth(ScreenUtils.getScreenWidth(getContext()))
                            .setAnimStyle(R.style.DialogBottomAnim)
                            .setGravity(Gravity.BOTTOM)
                            .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }).setOnClickListener(R.id.ll_wechat, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // pay_type is set before the request so succPayOrder parses the reply
                            // as WeChat data; the same code "1" goes to the server.
                            pay_type = 1;
                            presenter.payOrder(id, "1");
                            dialog.dismiss();
                        }
                    }).setOnClickListener(R.id.ll_alipay, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // Alipay is code 2 both here and in succPayOrder.
                            pay_type = 2;
                            presenter.payOrder(id, "2");
                            dialog.dismiss();
                        }
                    }).show();
                    break;
                case 1:
                    presenter.confirmCompleted(id);
                    break;
                case 4:
                    presenter.deleteOrder(id);
                    break;

            }
        });

        // The consignee values are the ones stored by the most recent getOrderDetail.
        binding.tvWl.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LogisticsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("area", consignee_area);
            intent.putExtra("name", consignee_name);
            intent.putExtra("phone", consignee_phone);
            startActivity(intent);
        });

        binding.llGoods.setOnClickListener(view -> {
            if (type == 1) {
                Intent intent = new Intent(getContext(), MfDetailsActivity.class);
                intent.putExtra("id", goods_id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                intent.putExtra("id", goods_id);
                startActivity(intent);
            }
        });

    }

    @Override
    protected View setView() {
        // initView dereferences binding in every listener, so this inflation must have happened
        // before it runs.
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Fills the page from a detail response. status is stored before the switch so the buttons act
     * on the state that is shown. The countdown of an earlier load stops first.
     */
    @Override
    public void getOrderDetail(OrderDetailBean bean) {
        type = bean.data.type;
        goods_id = bean.data.goods_id;
        consignee_area = bean.data.consignee_area;
        consignee_name = bean.data.consignee_name;
        consignee_phone = bean.data.consignee_phone;
        status = bean.data.status;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Each branch only changes visibility and text. Views hidden in one state are not all
        // shown again in the others, so the result also depends on earlier loads.
        switch (bean.data.status) {
            case 0:
                binding.tvState.setText("订单已提交，尚未完成支付");
                binding.llKd.setVisibility(View.GONE);
                binding.llFk.setVisibility(View.GONE);

                // With residue_time 0 no task is scheduled, and tvDjs keeps whatever text it
                // already had.
                if (bean.data.residue_time != 0) {
                    timerTask = new TimerTask() {
                        // cnt counts seconds, one per 1000 ms tick. For residue_time 3 the screen
                        // normally shows 3000, 2000, 1000 and then 0 passed to getOrderTime. The
                        // fifth tick sees -1 and cancels.
                        int cnt = bean.data.residue_time;

                        @Override
                        public void run() {
                            // The countdown stops once it has shown zero.
                            if (cnt < 0) {
                                cancel();
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The decrement happens inside the UI runnable, not on the
                                    // Timer thread, so cnt changes only after the text for the
                                    // current value is set. The product cnt * 1000 is the value
                                    // handed to getOrderTime.
                                    binding.tvDjs.setText("支付剩余时间  " + TimeUtils.getOrderTime(cnt-- * 1000) + "，超时则订单关闭");
                                }
                            });
                        }
                    };
                    // A delay of 0 shows the first value at once, then repeats every second.
                    timer.schedule(timerTask, 0, 1000);
                }

                break;
            case 1:
                // refund_status 0 shows the normal paid state. Any other value shows a pending
                // refund and hides both buttons, so no action is possible.
                if (bean.data.refund_status == 0) {
                    binding.llFkP.setVisibility(View.GONE);
                    binding.llFk.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.data.express_send_no)) {
                        binding.llKd.setVisibility(View.GONE);
                    }
                    binding.tvState.setText("支付成功");
                    // For type 1 the address and logistics views appear only when an express
                    // number exists. Other types always keep the address row and toggle only the
                    // logistics button.
                    if (bean.data.type == 1) {
                        binding.tvDjs.setText("付款成功，可以开始学习了！");
                        if (TextUtils.isEmpty(bean.data.express_send_no)) {
                            binding.tvWl.setVisibility(View.GONE);
                            binding.llAdress.setVisibility(View.GONE);
                        } else {
                            binding.tvWl.setVisibility(View.VISIBLE);
                            binding.llAdress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvDjs.setText("付款成功，您的教材离你越来越近了");
                        if (TextUtils.isEmpty(bean.data.express_send_no)) {
                            binding.tvWl.setVisibility(View.GONE);
                        } else {
                            binding.tvWl.setVisibility(View.VISIBLE);
                        }
                    }
                    // Type 1 hides the cancel button, so no refund can be requested from here.
                    // Other types relabel it as a refund request, matching the status 1 branch of
                    // its listener.
                    if (bean.data.type == 1) {
                        binding.tvCancel.setVisibility(View.GONE);
                    } else {
                        binding.tvCancel.setText("申请退款");

                    }
                    // Relabels pay as confirm receipt, which the status 1 branch of its listener
                    // performs.
                    binding.tvPay.setText("确认收货");
                } else {

                    if (TextUtils.isEmpty(bean.data.express_send_no)) {
                        binding.llKd.setVisibility(View.GONE);
                    }
                    binding.llFkP.setVisibility(View.GONE);
                    binding.tvState.setText("申请退款中");
                    binding.tvDjs.setText("您的退款申请已提交，请联系客服");
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvPay.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Both buttons are hidden, so the labels set at the end of this branch have no
                // visible effect.
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.GONE);
                binding.llFkP.setVisibility(View.GONE);
                binding.tvState.setText("已完成");
                if (bean.data.type == 1) {
                    binding.tvDjs.setText("感谢您购买课程，一起努力改变未来");
                    binding.llKd.setVisibility(View.GONE);
                } else {
                    binding.tvDjs.setText("订单已完成，祝您学习进步！");
                }
                binding.tvCancel.setText("申请退款");
                binding.tvPay.setText("确认收货");
                break;
            case 3:
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.GONE);
                binding.tvState.setText("退款成功");
                break;
            case 4:
                // The express row is hidden only when there is no express number; otherwise it
                // keeps its earlier visibility.
                if (TextUtils.isEmpty(bean.data.express_send_no)) {
                    binding.llKd.setVisibility(View.GONE);
                }
                binding.tvState.setText("已取消");
                binding.tvDjs.setText("您的订单已取消");
                // Cancel becomes delete, matching the status 4 branch of its listener, and the
                // header background turns grey.
                binding.tvCancel.setText("删除订单");
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.GONE);
                binding.llT.setBackgroundColor(Color.parseColor("#B1A9A9"));
                break;

        }

        binding.tvName.setText(bean.data.consignee_name);
        binding.tvPhone.setText(bean.data.consignee_phone);
        binding.tvAdress.setText(bean.data.consignee_area);
        // The teacher row is hidden when the name is empty. It is never made visible again by this
        // method.
        if (TextUtils.isEmpty(bean.data.teacher_name)) {
            binding.llM.setVisibility(View.GONE);
        }
        binding.tvDName.setText(bean.data.teacher_name);


        binding.tvTitle.setText(bean.data.goods_name);
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.goods_cover, binding.ivImg, 5);
        // Type 1 shows the chapter count followed by 课时, and other types show the quantity as "x
        // n". For type 1 the address row is decided again here from the express number, whatever
        // the status.
        if (bean.data.type == 1) {
            binding.tvNum.setText(bean.data.chapter_num + "课时");
            if (TextUtils.isEmpty(bean.data.express_send_no)) {
                binding.llAdress.setVisibility(View.GONE);
            } else {
                binding.llAdress.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvNum.setText("x " + bean.data.num);

        }
        // price_total fills this field and the two price fields below.
        binding.tvPrice.setText(bean.data.price_total);

        binding.tvNo.setText(bean.data.order_no);
        binding.tvKd.setText(bean.data.express_send_no);
        binding.tvOTime.setText(bean.data.create_at);
        binding.tvFkTime.setText(bean.data.pay_at);

        binding.tvFkTime.setText(bean.data.pay_at);
        binding.tvPPrice.setText(bean.data.price_total);
        binding.tvOPrice.setText(bean.data.price_total);

    }

    @Override
    public void succCancelOrder() {
        // The reload shows the cancelled state and turns the cancel button into delete.
        toast("取消成功");
        presenter.orderDetail(id);
    }

    @Override
    public void succDeleteOrder() {
        // The order no longer exists, so the screen closes instead of reloading.
        toast("删除成功");
        finishActivity();
    }

    @Override
    public void succConfirmCompleted() {
        // The reload moves the order out of status 1, which changes what both buttons do.
        toast("确认收货成功");
        presenter.orderDetail(id);
    }

    @Override
    public void succPayOrder(String t) {
        // t is the raw reply text. Any pay_type other than 1 or 2 leaves the reply unparsed and
        // starts nothing.
        if (pay_type == 1) {
            startWechatPay(MGson.newGson().fromJson(t, WxPayBean.class));
        } else if (pay_type == 2) {
            startAliPay(MGson.newGson().fromJson(t, AliPayBean.class));
        }

    }

    /**
     * No result comes back to this method. When the user returns, the reload in onResume refreshes
     * the status.
     */
    private void startWechatPay(WxPayBean bean) {

        //设置为支付
        SPUtils.setParam(getContext(), "pay", "1");

        // Created with a null app id, then registered with the configured WeChat app id before the
        // request is sent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), null);
        msgApi.registerApp(UrlConfig.WECHAT_APP_ID);
        PayReq request = new PayReq();

        request.appId = UrlConfig.WECHAT_APP_ID;
        request.partnerId = bean.getData().getConfig().getPartnerid();
        request.prepayId = bean.getData().getConfig().getPrepayid();
        // Fixed package value sent with every WeChat app payment request. The other fields come
        // from the server's config object.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getData().getConfig().getNoncestr();
        request.timeStamp = bean.getData().getConfig().getTimestamp();
        request.sign = bean.getData().getConfig().getSign();

        msgApi.sendReq(request);
    }

    /**
     * payV2 blocks until the user leaves the Alipay screen, so it runs on a new thread. Its result
     * map is posted to mHandler so the status check and the reload happen on the handler's thread.
     */
    private void startAliPay(AliPayBean bean) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailsActivity.this);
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
