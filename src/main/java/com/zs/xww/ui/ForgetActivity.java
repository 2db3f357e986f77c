/*
 * Resets the login password with an SMS code. The send button checks the phone number and asks the
 * presenter for a code, and the confirm button checks all four fields before calling
 * updateLoginPassword. The countdown on the send button starts only in succSendSms and is stopped
 * in sendCodeFail, and a successful update closes the screen.
 */
package com.zs.xww.ui;

import android.text.TextUtils;
import android.view.View;

import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityForgetBinding;
import com.zs.xww.mvp.presenter.ForgetPresenter;
import com.zs.xww.mvp.view.ForgetView;

public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetView {
    ActivityForgetBinding binding;
    String phone, code, password, password_again;

    @Override
    protected ForgetPresenter initPresenter() {
        return new ForgetPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        binding.cdBtn.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            // Only the length is checked, and it must be at least 11 characters, so a 12-character
            // entry also passes.
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            presenter.sendSms(phone);
        });
        binding.tvYz.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            code = binding.etCode.getText().toString();
            password = binding.etPassword.getText().toString();
            password_again = binding.etCPassword.getText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            // The two passwords are only checked for being empty; they are not compared here, and
            // both go to the presenter.
            if (TextUtils.isEmpty(password)) {
                toast("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(password_again)) {
                toast("请输入确认密码");
                return;
            }
            presenter.updateLoginPassword(phone, code, password, password_again);
        });
    }

    @Override
    protected View setView() {
        binding = ActivityForgetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succSendSms() {
        toast("验证码发送成功");
        // The countdown starts only after the presenter reports that the SMS was sent.
        binding.cdBtn.startCD();
    }

    @Override
    public void sendCodeFail() {
        binding.cdBtn.removeCountDown();
    }

    @Override
    public void succUpdateLoginPassword() {
        toast("修改成功");
        finishActivity();
    }
}
