/*
 * Shows a paged list of orders for one filter value and lets the user open, cancel, delete, pay
 * for or confirm an order. Each action goes to OrderStatusPresenter, which answers through the
 * OrderStatusView callbacks here. The success callbacks reset page to 1 and reload. Refresh,
 * load-more, onResume and getOrderList share page and page_size, and getOrderList clears the
 * adapter only when page is 1. Paying sets pay_type before calling payOrder, so succPayOrder can
 * parse the reply as a WeChat or Alipay order. The Alipay result comes back on a worker thread and
 * is handed to mHandler.
 */
package com.zs.xww.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zs.xww.R;
import com.zs.xww.adapter.OrderListAdapter;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.base.BaseFragment;
import com.zs.xww.databinding.FragmentOrderStatusBinding;
import com.zs.xww.mvp.bean.AliPayBean;
import com.zs.xww.mvp.bean.AuthResult;
import com.zs.xww.mvp.bean.OrderListBean;
import com.zs.xww.mvp.bean.PayResult;
import com.zs.xww.mvp.bean.WxPayBean;
import com.zs.xww.mvp.presenter.OrderStatusPresenter;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.mvp.view.OrderStatusView;
import com.zs.xww.ui.OrderDetailsActivity;
import com.zs.xww.utils.SPUtils;
import com.zs.xww.utils.ScreenUtils;

import java.util.Map;

public class OrderStatusFragment extends BaseFragment<OrderStatusPresenter> implements OrderStatusView {

    FragmentOrderStatusBinding binding;
    OrderListAdapter adapter;

    /**
     * Passed unchanged to every orderList call as the filter. The server reads it; this class only
     * stores it, in its arguments too for a fragment the system makes anew.
     */
    int state = 0;
    /**
     * 1-based page number sent to orderList. getOrderList treats 1 as "replace the list" and any
     * higher value as "append to it".
     */
    int page = 1;
    int page_size = 10;
    private static final int SDK_PAY_FLAG = 1;//支付宝支付异步通知标识

    /**
     * The system rebuilds fragments through this constructor. Giving it an empty Bundle keeps
     * getArguments() from returning null in initView and in the state constructor.
     */
    public OrderStatusFragment() {
        setArguments(new Bundle());
    }

    public OrderStatusFragment(int state) {
        this();
        this.state = state;
        getArguments().putInt("state", state);
    }

    @Override
    public void initView() {
        // Reads the filter back from the arguments. The current field value is the fallback when
        // no "state" key exists, which is 0 for a fresh no-arg instance.
        state = getArguments().getInt("state", state);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, so the reply replaces the rows instead of
                // being appended.
                page = 1;
                presenter.orderList(state, "", page, page_size);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // page is advanced before the request. After a first load of 10 rows, the next
                // swipe asks for page 2 and getOrderList appends those rows below the first 10.
                page++;
                presenter.orderList(state, "", page, page_size);
            }
        });

        adapter = new OrderListAdapter(R.layout.item_order_status);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> sadapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                // Only the order id is passed, so OrderDetailsActivity has to load the rest by
                // itself.
                intent.putExtra("id", adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        // Only these two child views are routed to onItemChildClick; taps elsewhere in a row go to
        // the item click listener.
        adapter.addChildClickViewIds(R.id.tv_cancel, R.id.tv_pay);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The listener parameter named adapter is the raw BaseQuickAdapter. The typed
                // field is reached through OrderStatusFragment.this to get an OrderListData
                // without a cast.
                OrderListBean.OrderListData bean = OrderStatusFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_cancel:

                        // Status 0 cancels at once with no confirmation, and status 4 deletes only
                        // after the dialog. Any other status makes the tap do nothing.
                        if (bean.status == 0) {
                            presenter.cancelOrder(bean.id);
                        } else if (bean.status == 4) {
                            // R.id.sure carries the label 取消 and only dismisses the dialog.
                            // R.id.close carries 确定 and dismisses the dialog, then deletes.
                            // setCancelable(false) forces the user to tap one of the two.
                            new BaseDialog.Builder(getContext())
                                    .setContentView(R.layout.dialog_update_time)
                                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)
                                    .setAnimStyle(R.style.DialogBottomAnim)
                                    .setGravity(Gravity.CENTER)
                                    .setText(R.id.sure, "取消")
                                    .setText(R.id.close, "确定")
                                    .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                                        @Override
                                        public void onClick(BaseDialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }).setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {
                                    dialog.dismiss();
                                    presenter.deleteOrder(bean.id);
                                }
                            }).setCancelable(false)
                                    .show();
                        }
                        break;
                    case R.id.tv_pay:

                        if (bean.status == 0) {//待支付
                            // Bottom sheet offering WeChat or Alipay. Each choice sets pay_type
                            // before payOrder, because succPayOrder reads pay_type to decide how
                            // to parse the reply.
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
                                    })
                                    .setOnClickListener(R.id.ll_wechat, new BaseDialog.OnClickListener() {
                                        @Override
                                        public void onClick(BaseDialog dialog, View view) {
                                            pay_type = 1;
                                            presenter.payOrder(bean.id, "1");
                                            dialog.dismiss();
                                        }
                                    }).setOnClickListener(R.id.ll_alipay, new BaseDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {
                                    pay_type = 2;
                                    presenter.payOrder(bean.id, "2");
                                    dialog.dismiss();
                                }
                            })
                                    .show();
                        } else if (bean.status == 1) {//已发货
                            // Unlike delete, confirming a shipped order goes straight to the
                            // presenter without a dialog.
                            presenter.confirmCompleted(bean.id);
                        }
                        break;
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1. Coming back from order details or from a payment app
        // therefore refreshes the list, and getOrderList replaces the rows.
        page = 1;
        presenter.orderList(state, "", page, page_size);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.orderList(state, "", page, page_size);
        }
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOrderStatusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public OrderStatusPresenter initPresenter() {
        return new OrderStatusPresenter(getContext());
    }

    @Override
    public void getOrderList(OrderListBean bean) {
        // Both indicators are finished whichever gesture started the request, because one callback
        // serves refresh, load-more and reloads started in code.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // When page is 1 the old rows are dropped before the new ones are added; for any later
        // page the rows are appended.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(bean.data);
    }

    @Override
    public void succCancelOrder() {
        toast("取消成功");
        // After a successful order action (here, and in succDeleteOrder and succConfirmCompleted),
        // the list is reloaded from page 1 so it shows the server's current data.
        page = 1;
        presenter.orderList(state, "", page, page_size);
    }

    @Override
    public void succDeleteOrder() {
        toast("删除成功");
        page = 1;
        presenter.orderList(state, "", page, page_size);
    }

    @Override
    public void succConfirmCompleted() {
        toast("确认收货成功");
        page = 1;
        presenter.orderList(state, "", page, page_size);
    }

    /**
     * Set by the payment dialog just before payOrder, then read in succPayOrder. 1 selects WeChat
     * and 2 selects Alipay; any other value makes succPayOrder do nothing.
     */
    int pay_type = 1;

    @Override
    public void succPayOrder(String t) {

        // t is the raw JSON reply from payOrder. It is parsed with MGson into whichever bean
        // matches the method the user chose.
        if (pay_type == 1) {
            WxPayBean wxBean = MGson.newGson().fromJson(t, WxPayBean.class);
            startWechatPay(wxBean);
        } else if (pay_type == 2) {
            AliPayBean aliBean = MGson.newGson().fromJson(t, AliPayBean.class);
            startAliPay(aliBean);
        }
    }

    private void startWechatPay(WxPayBean bean) {

        // Stores the key "pay" with value "1" through SPUtils before launching WeChat. This class
        // never reads the value back.
        SPUtils.setParam(getContext(), "pay", "1");

        // The API object is created without an app id and then registered with
        // UrlConfig.WECHAT_APP_ID. sendReq needs this registration first.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), null);
        iwxapi.registerApp(UrlConfig.WECHAT_APP_ID);

        PayReq request = new PayReq();
        request.appId = UrlConfig.WECHAT_APP_ID;
        request.partnerId = bean.getData().getConfig().getPartnerid();
        request.prepayId = bean.getData().getConfig().getPrepayid();
        // The WeChat SDK expects this fixed package value for app payments. The other fields come
        // from the server's config.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getData().getConfig().getNoncestr();
        request.timeStamp = bean.getData().getConfig().getTimestamp();
        request.sign = bean.getData().getConfig().getSign();
        // sendReq only hands the request to the WeChat app. When the user returns, onResume
        // reloads the list.
        iwxapi.sendReq(request);

    }

    private void startAliPay(AliPayBean bean) {

        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread. The result
        // map is posted to mHandler instead of touching views from that thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The server-supplied config string is passed as the order info for this payment.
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

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * A Handler built with no arguments is bound to the looper of the thread that constructs the
     * fragment. Results posted from payThread are handled on that looper.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // Only resultStatus "9000" leads to a toast and a reload from page 1. Every
                    // other status leaves the list as it is.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        page = 1;
                        presenter.orderList(state, "", page, page_size);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked") AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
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
}
