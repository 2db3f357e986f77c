/*
 * A password-change form. On tap it reads the old, new and confirmation fields and checks them in
 * order, stopping at the first failure with a toast. Only when all three are filled and the new
 * password equals the confirmation does it call presenter.updatePassword. The success callback
 * toasts and finishes the screen.
 */
package com.zs.xww.ui;

import android.text.TextUtils;
import android.view.View;

import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityUpdatePasswordBinding;
import com.zs.xww.mvp.presenter.UpdatePasswordPresenter;
import com.zs.xww.mvp.view.UpdatePasswordView;

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter> implements UpdatePasswordView {
    ActivityUpdatePasswordBinding binding;
    String password_old;
    String password;
    String password_again;
    @Override
    protected UpdatePasswordPresenter initPresenter() {
        return new UpdatePasswordPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> finishActivity());
        binding.tvSure.setOnClickListener(view -> {
            password_old = binding.etYmm.getText().toString();
            password = binding.etXmm.getText().toString();
            password_again = binding.etQrmm.getText().toString();
            // The checks run in this order and return early, so only the first problem is shown;
            // for example, with the old field empty and mismatched new passwords, only the
            // old-password prompt appears.
            if(TextUtils.isEmpty(password_old)){
                toast("请输入原密码");
                return;
            }
            if(TextUtils.isEmpty(password)){
                toast("请输入新密码");
                return;
            }
            if(TextUtils.isEmpty(password_again)){
                toast("请输入确认密码");
                return;
            }
            // The comparison is exact on the untrimmed text, so a trailing space in only one field
            // counts as a mismatch.
            if(!password.equals(password_again)){
                toast("两次密码输入不一致");
                return;
            }
            // The confirmation is sent along with the other two, even though it is already known
            // to equal password.
            presenter.updatePassword(password_old,password,password_again);
        });
    }

    @Override
    protected View setView() {
        binding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succUpdatePassword() {
        toast("修改成功");
        finishActivity();
    }
}
