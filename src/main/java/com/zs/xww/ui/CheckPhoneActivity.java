/*
 * Verifies the user's current phone number by SMS code before a new one is bound. The countdown
 * button asks CheckPhonePresenter to send a code, and the verify button submits phone and code.
 * The presenter answers through succSendSms, sendCodeFail or succVerifyPhone. headimg and name
 * come in through the intent and are only passed on to BindNewPhoneActivity after a successful
 * check.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityCheckPhoneBinding;
import com.zs.xww.mvp.presenter.CheckPhonePresenter;
import com.zs.xww.mvp.view.CheckPhoneView;

public class CheckPhoneActivity extends BaseActivity<CheckPhonePresenter> implements CheckPhoneView {
    @Override
    protected CheckPhonePresenter initPresenter() {
        return new CheckPhonePresenter(getContext());
    }

    ActivityCheckPhoneBinding binding;

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        headimg = getIntent().getStringExtra("headimg");
        name = getIntent().getStringExtra("name");
        // The countdown starts only in succSendSms, after the send request has succeeded, not on
        // the tap itself.
        binding.cdBtn.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            // Only emptiness and a minimum length of 11 are checked, so a 10-character entry is
            // rejected while a 12-character one passes.
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                toast("请输入格式正确的手机号");
            } else {
                presenter.sendSms(phone);
            }
        });
        binding.tvYz.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                toast("请输入格式正确的手机号");
            } else {
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else {
                    presenter.verifyPhone(phone, code);
                }

            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityCheckPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    String headimg;
    String name;
    String code;
    String phone;

    @Override
    public void succVerifyPhone() {
        toast("验证成功");
        finishActivity();
        // This screen is finished before the next one starts, so Back from BindNewPhoneActivity
        // does not return here.
        Intent intent = new Intent(getContext(), BindNewPhoneActivity.class);
        intent.putExtra("headimg", headimg);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void succSendSms() {
        toast("验证码发送成功");
        binding.cdBtn.startCD();
    }

    @Override
    public void sendCodeFail() {
        // Clearing the countdown on failure lets the user request a code again at once.
        binding.cdBtn.removeCountDown();
    }
}
