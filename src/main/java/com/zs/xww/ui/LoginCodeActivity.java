/*
 * SMS-code login screen. The countdown button validates the phone and asks presenter.sendSms for a
 * code. succSendSms starts the button's countdown, and sendCodeFail removes it. The login button
 * sends phone and code to presenter.codeLogin, and succCodeLogin stores bean.data under "token"
 * before opening MainActivity. Further links open the register and password-login screens.
 */
package com.zs.xww.ui;

import android.text.TextUtils;
import android.view.View;

import com.zs.xww.MainActivity;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityLoginCodeBinding;
import com.zs.xww.mvp.bean.LoginBean;
import com.zs.xww.mvp.presenter.LoginCodePresenter;
import com.zs.xww.mvp.view.LoginCodeView;
import com.zs.xww.utils.SPUtils;

public class LoginCodeActivity extends BaseActivity<LoginCodePresenter> implements LoginCodeView {

    ActivityLoginCodeBinding binding;

    @Override
    protected View setView() {binding = ActivityLoginCodeBinding.inflate(getLayoutInflater());return binding.getRoot();}

    @Override
    protected LoginCodePresenter initPresenter() {return new LoginCodePresenter(getContext());}

    String phone,code;
    @Override
    protected void initView() {
        binding.tvRes.setOnClickListener(v -> startActivity(RegisterActivity.class));
        binding.tvPass.setOnClickListener(v -> startActivity(LoginActivity.class));
        binding.ivBack.setOnClickListener(v -> finishActivity());

        binding.cdBtn.setOnClickListener(v -> {
            phone=binding.etPhone.getText().toString();
            // The same phone rule as login applies: non-empty and at least 11 characters. No
            // request is made otherwise.
            if (TextUtils.isEmpty(phone)||phone.length()<11){
                toast("请输入正确格式的手机号");
            }else {
            presenter.sendSms(phone);
            }
        });
        binding.tvLogin.setOnClickListener(v -> {
            // The phone is read again here because the field may have been edited after a code was
            // sent.
            phone=binding.etPhone.getText().toString();
            code=binding.etCode.getText().toString();
            if (TextUtils.isEmpty(phone)||phone.length()<11){
                toast("请输入正确格式的手机号");
            }else {
                if (TextUtils.isEmpty(code)){
                    toast("请输入验证码");
                }else {
                    presenter.codeLogin(phone,code);
                }
            }
        });

    }

    @Override
    public void succCodeLogin(LoginBean bean) {
        toast("登录成功");
        SPUtils.setParam(getContext(),"token",bean.data);
        finishActivity();
        startActivity(MainActivity.class);
    }

    @Override
    public void succSendSms() {
        toast("验证码发送成功");
        binding.cdBtn.startCD();
    }

    @Override
    public void sendCodeFail() {
        // This undoes the countdown that startCD would have begun in succSendSms.
        binding.cdBtn.removeCountDown();
    }
}
