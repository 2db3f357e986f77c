/*
 * Password login screen. initView first jumps to MainActivity when a token is already stored. It
 * then shows a non-cancelable dialog while the stored "isEnable" flag is false, and wires the
 * password visibility toggle, the login button and the links to the forget-password, code-login
 * and register screens. The login button calls presenter.passwordLogin. Its result arrives in
 * succPasswordLogin, which stores bean.data under "token". That is the value the first check in
 * initView reads on later launches.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.zs.xww.MainActivity;
import com.zs.xww.R;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.base.MyApplication;
import com.zs.xww.databinding.ActivityLoginBinding;
import com.zs.xww.mvp.bean.LoginBean;
import com.zs.xww.mvp.presenter.LoginPresenter;
import com.zs.xww.mvp.view.LoginView;
import com.zs.xww.utils.SPUtils;
import com.zs.xww.utils.ScreenUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    ActivityLoginBinding binding;

    @Override
    protected View setView() {binding = ActivityLoginBinding.inflate(getLayoutInflater());return binding.getRoot();}

    @Override
    protected LoginPresenter initPresenter() {return new LoginPresenter(getContext());}

    String phone,password;
    @Override
    protected void initView() {
        // A non-empty stored token sends the user straight on. initView keeps running after this
        // branch, so the dialog check and listeners below are still set up.
        if (!TextUtils.isEmpty((String) SPUtils.getParam(getContext(),"token",""))){
            startActivity(MainActivity.class);
            finishActivity();
        }
        // The flag defaults to false when nothing is stored. The dialog therefore appears on first
        // run, and on every later run until tv_sure or tv_cancel writes true.
        boolean isEnable = (Boolean) SPUtils.getParam(getContext(), "isEnable", false);
        if (!isEnable) {
            new BaseDialog.Builder(getContext())
                    .setContentView(R.layout.item_limit)
                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 50)
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.CENTER).setOnClickListener(R.id.tv_one, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // tv_one and tv_two both open WebViewActivity and differ only in the
                            // "ys" extra they pass.
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("ys","ys");
                            startActivity(intent);
                        }
                    })
                    .setOnClickListener(R.id.tv_two, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("ys","");
                            startActivity(intent);
                        }
                    })
                    .setOnClickListener(R.id.tv_sure, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // Only this button initializes the EMClient chat SDK, using the
                            // options built below. tv_cancel stores the same flag but skips the
                            // SDK setup. Because the dialog is then not shown again, the SDK is
                            // not initialized from this screen on later runs either way.
                            SPUtils.setParam(getContext(), "isEnable", true);
                            EMOptions options = new EMOptions();
// 默认添加好友时，是不需要验证的，改成需要验证
                            options.setAcceptInvitationAlways(false);
                            options.setAutoTransferMessageAttachments(true);
                            options.setAutoDownloadThumbnail(true);
                            EMClient.getInstance().init(MyApplication.getInstance(), options);
                            EMClient.getInstance().setDebugMode(true);
                            dialog.dismiss();
                        }
                    }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            SPUtils.setParam(getContext(), "isEnable", true);
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
        binding.ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check compares the whole input type against the visible password type. A
                // match switches to TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD with icon_see;
                // anything else switches to the visible password type with icon_see_o.
                if (binding.etPass.getInputType()==(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
                    binding.ivSee.setImageResource(R.mipmap.icon_see);
                    binding.etPass.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else {
                    binding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivSee.setImageResource(R.mipmap.icon_see_o);
                }
            }
        });
        binding.tvLogin.setOnClickListener(v -> {
            phone=binding.etPhone.getText().toString();
            password=binding.etPass.getText().toString();
            // A phone number passes when it is non-empty and at least 11 characters long. Length
            // is the only check, so 12 characters also pass and the characters are not checked to
            // be digits. The password only has to be non-empty, and the presenter is called only
            // when both checks pass.
            if (TextUtils.isEmpty(phone)||phone.length()<11){
                toast("请输入格式正确的手机号");
            }else {
                if (TextUtils.isEmpty(password)){
                    toast("请输入密码");
                }else {
                    presenter.passwordLogin(phone,password);
                }
            }
        });
        binding.tvWjmm.setOnClickListener(v -> startActivity(ForgetActivity.class));
        binding.tvCode.setOnClickListener(v -> startActivity(LoginCodeActivity.class));
        binding.tvRes.setOnClickListener(v -> startActivity(RegisterActivity.class));
    }

    @Override
    public void succPasswordLogin(LoginBean bean) {
        toast("登录成功");
        // bean.data is saved as the token that initView checks on the next launch, so the next
        // start skips this screen.
        SPUtils.setParam(getContext(),"token",bean.data);
        finishActivity();
        startActivity(MainActivity.class);
    }
}
