/*
 * Collects a refund reason for the order id passed in the "id" extra and submits both through the
 * presenter. An empty reason only shows a toast. On success, the screen toasts and closes.
 */
package com.zs.xww.ui;

import android.text.TextUtils;
import android.view.View;

import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityApplyRefundBinding;
import com.zs.xww.mvp.presenter.ApplyRefundPresenter;
import com.zs.xww.mvp.view.ApplyRefundView;

/**
 * 申请退款
 */
public class ApplyRefundActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundView {
    ActivityApplyRefundBinding binding;
    String id;
    String reason;

    @Override
    protected ApplyRefundPresenter initPresenter() {
        return new ApplyRefundPresenter(getContext());
    }

    @Override
    protected View setView() {
        binding = ActivityApplyRefundBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The id is not checked; whatever the extra holds is passed on to applyRefund.
        id = getIntent().getStringExtra("id");
        binding.ivBack.setOnClickListener(view -> finishActivity());
        binding.tvSure.setOnClickListener(view -> {
            // Read at tap time so the latest text is validated.
            reason = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(reason)){
                toast("请输入退款原因");
            }else {
                presenter.applyRefund(id,reason);
            }
        });
    }

    @Override
    public void succApplyRefund() {
        toast("退款申请已提交");
        finishActivity();
    }
}
