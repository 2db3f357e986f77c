/*
 * Changes the member's phone by sending the whole member info. The head image and name come from
 * intent extras, and the phone comes from the input. Only the phone is validated before
 * editMemberInfo is called, and success toasts and closes.
 */
package com.zs.xww.ui;

import android.text.TextUtils;
import android.view.View;

import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityNewPhoneBinding;
import com.zs.xww.mvp.presenter.BindNewPhonePresenter;
import com.zs.xww.mvp.view.BindNewPhoneView;

/**
 * 更换绑定手机号
 */
public class BindNewPhoneActivity extends BaseActivity<BindNewPhonePresenter> implements BindNewPhoneView {
    ActivityNewPhoneBinding binding;
    String headimg;
    String name;
    String phone;

    @Override
    protected BindNewPhonePresenter initPresenter() {
        return new BindNewPhonePresenter(getContext());
    }

    @Override
    protected View setView() {
        binding = ActivityNewPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> finishActivity());

        // Passed through unchanged so editMemberInfo receives the current head image and name
        // alongside the new phone.
        headimg = getIntent().getStringExtra("headimg");
        name = getIntent().getStringExtra("name");

        binding.tvXg.setOnClickListener(view -> {
            phone = binding.etPhone.getText().toString();
            // Refuses empty input or fewer than 11 characters; nothing else about the number is
            // checked.
            if (TextUtils.isEmpty(phone)||phone.length()<11){
                toast("请输入格式正确的手机号");
            }else {
                presenter.editMemberInfo(headimg,name,phone);
            }
        });
    }

    @Override
    public void succEditMemberInfo() {
        toast("修改成功");
        finishActivity();
    }
}
