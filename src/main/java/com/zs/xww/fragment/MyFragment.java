/*
 * Builds the account page of MainActivity: profile header, menu rows that open other screens, a
 * customer-service contact dialog, and logout and account-cancellation confirmations. initView
 * wires every click handler and builds the contact dialog once, keeping references to its QQ,
 * WeChat and phone views. onResume, and onHiddenChanged when the page becomes visible, ask the
 * presenter for member and service info. getMemberInfo fills the header and sets the shared
 * UrlConfig.isAnchor flag; getInformation fills the dialog views, so it needs initView to have run
 * first.
 */
package com.zs.xww.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zs.xww.MainActivity;
import com.zs.xww.R;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.base.BaseFragment;
import com.zs.xww.databinding.FragmentMyBinding;
import com.zs.xww.mvp.bean.InformationBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.presenter.MyPresenter;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.mvp.view.MyView;
import com.zs.xww.ui.AddressListActivity;
import com.zs.xww.ui.CreateLiveActivity;
import com.zs.xww.ui.LiveListActivity;
import com.zs.xww.ui.LoginActivity;
import com.zs.xww.ui.MyCollActivity;
import com.zs.xww.ui.MyKcActivitiy;
import com.zs.xww.ui.MyOrderActivity;
import com.zs.xww.ui.UpdatePasswordActivity;
import com.zs.xww.ui.UpdateUserinfoActivity;
import com.zs.xww.ui.WebViewActivity;
import com.zs.xww.utils.AppManager;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.ScreenUtils;
import com.zs.xww.utils.SPUtils;

public class MyFragment extends BaseFragment<MyPresenter> implements MyView {
    FragmentMyBinding binding;
    MainActivity mActivity;
    /**
     * Built once at the end of initView and shown on demand from llLink.
     */
    BaseDialog dialog;
    /**
     * These views live in the dialog's layout, not in the fragment binding, so they are kept as
     * fields for getInformation to fill.
     */
    ImageView ivQQ, ivWx;
    TextView tvPhone;
    int not_start_broadcast = 0;

    @Override
    public void initView() {
        mActivity = (MainActivity) getActivity();
        binding.llBj.setOnClickListener(v -> startActivity(UpdateUserinfoActivity.class));
        binding.llAddress.setOnClickListener(v -> startActivity(AddressListActivity.class));
        // The lambda reads the field when tapped, so it works even though the dialog is only
        // assigned further down in initView.
        binding.llLink.setOnClickListener(v -> dialog.show());
        binding.llUpdate.setOnClickListener(v -> startActivity(UpdatePasswordActivity.class));
        binding.llColl.setOnClickListener(v -> startActivity(MyCollActivity.class));
        binding.llZblb.setOnClickListener(v -> startActivity(LiveListActivity.class));
        binding.llKc.setOnClickListener(v -> startActivity(MyKcActivitiy.class));
        binding.llOrder.setOnClickListener(v -> startActivity(MyOrderActivity.class));
        // In this confirmation the view R.id.sure carries the cancel label and only dismisses,
        // while R.id.close carries the confirm label and logs out.
        binding.tvExit.setOnClickListener(v -> {
            //BaseDialog的使用需通过创建Builder来创建
            BaseDialog.Builder builder = new BaseDialog.Builder(getContext());
            builder.setContentView(R.layout.dialog_update_time)            //通过资源id设置对话框布局
                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)                   //设置弹窗的宽度
                    .setAnimStyle(R.style.DialogBottomAnim) //通过资源id设置对话框的动画
                    .setGravity(Gravity.CENTER)      //设置对话框的位置
                    .setText(R.id.text, "您确定退出登录吗？")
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
                    // The token is cleared before every activity is finished, and then the login
                    // screen is opened.
                    SPUtils.setParam(getContext(), "token", "");
                    AppManager.getInstance().finishAllActivity();
                    startActivity(LoginActivity.class);
                }
            }).setCancelable(false).show();
        });
        // Account cancellation runs the same local steps as logout: clear the token, finish all
        // activities, open login.
        binding.tvCancellation.setOnClickListener(v -> {
            //BaseDialog的使用需通过创建Builder来创建
            BaseDialog.Builder builder = new BaseDialog.Builder(getContext());
            builder.setContentView(R.layout.dialog_update_time)            //通过资源id设置对话框布局
                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 100)                   //设置弹窗的宽度
                    .setAnimStyle(R.style.DialogBottomAnim) //通过资源id设置对话框的动画
                    .setGravity(Gravity.CENTER)      //设置对话框的位置
                    .setText(R.id.text, "您确定注销该账号吗？")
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
                    SPUtils.setParam(getContext(), "token", "");
                    AppManager.getInstance().finishAllActivity();
                    startActivity(LoginActivity.class);
                }
            }).setCancelable(false).show();
        });
        binding.llCjzb.setOnClickListener(v -> startActivity(CreateLiveActivity.class));
        // This row and llXy both open WebViewActivity and differ only in the "ys" extra, an empty
        // value here and "ys" there.
        binding.llYs.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("ys", "");
            startActivity(intent);
        });
        binding.llXy.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("ys", "ys");
            startActivity(intent);
        });
        // Inflated with no parent because the dialog, not the fragment, becomes the owner of this
        // view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_link, null);
        ivQQ = view.findViewById(R.id.iv_qq);
        ivWx = view.findViewById(R.id.iv_wx);
        tvPhone = view.findViewById(R.id.tv_phone);
        // create() builds the dialog without showing it, so llLink shows the same instance each
        // time; with cancelable false, the iv_close handler is the dismiss path set here.
        dialog = new BaseDialog.Builder(getContext())
                .setContentView(view)
                .setCancelable(false)
                .setAnimStyle(R.style.DialogBottomAnim) //通过资源id设置对话框的动画
                .setHeight(ScreenUtils.dp2px(getContext(), 460))                   //设置弹窗的高度
                .setWidth(ScreenUtils.dp2px(getContext(), 280))                   //设置弹窗的宽度
                .setGravity(Gravity.CENTER)      //设置对话框的位置
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).create();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show and hide gets no onResume, so data is refetched here each
        // time it becomes visible.
        if (!hidden) {
            presenter.memberInfo();
            presenter.information();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.memberInfo();
        presenter.information();
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public MyPresenter initPresenter() {
        return new MyPresenter(getContext());
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.headimg, binding.ivImg, 6);
        binding.tvNick.setText(bean.data.name);
        binding.tvPhone.setText(bean.data.phone);
        // Copied from each member-info reply into the field.
        not_start_broadcast = bean.data.not_start_broadcast;
        // Only is_anchor == 1 shows the live section and sets the shared UrlConfig.isAnchor flag; any
        // other value hides it and clears the flag.
        if (bean.data.is_anchor == 1) {
            binding.llLive.setVisibility(View.VISIBLE);
            UrlConfig.isAnchor = true;
        } else {
            binding.llLive.setVisibility(View.GONE);
            UrlConfig.isAnchor = false;
        }
    }

    @Override
    public void getInformation(InformationBean bean) {
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.wx_service_code, ivWx, 5);
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.qq_service_code, ivQQ, 5);
        tvPhone.setText(bean.data.serve_phone);
    }
}
