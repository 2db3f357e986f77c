/*
 * Each test opens screens with open and next, types and clicks through them, then waits for the
 * toast or condition that a server reply brings, and checks the stub server's store and the saved
 * token. The helpers chain: sendCode fills the phone, asks for a code, waits for the send toast
 * and types the code the server issued; read follows a consent link into a WebViewActivity and
 * returns its title joined to the page text that webText waits for. A saved token is read back
 * through token() and looked up in the server's token table to tell which phone logged in.
 */
package com.zs.xww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zs.xww.utils.SPUtils;
import com.zs.xww.ui.ForgetActivity;
import com.zs.xww.ui.LoginActivity;
import com.zs.xww.ui.LoginCodeActivity;
import com.zs.xww.ui.RegisterActivity;
import com.zs.xww.ui.WebViewActivity;
import com.zs.xww.widget.CountDownButton;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: consent, log in by password or SMS code, register, reset the password, stay logged in, log out. */
public class AccountJobsTest extends AppScreens {
    /**
     * The data of the last loadDataWithBaseURL call is set only once the page's content has
     * arrived, hence the wait; callers check it with contains.
     */
    private static String webText(WebView webView) {
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** Opens the WebViewActivity the consent dialog's link starts and returns its title and text. */
    private static String read(LoginActivity login, Dialog consent, int link) {
        consent.findViewById(link).performClick();
        WebViewActivity page = next(login, WebViewActivity.class);
        // Title and page text are joined with nothing between, so callers test the title with
        // startsWith and the body with contains.
        return text(page, R.id.tv_title) + webText(page.findViewById(R.id.webView));
    }

    private static void sendCode(Activity activity, String phone) {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.cd_btn);
        // Waiting for the toast makes sure the server has issued the code before smsCode is asked
        // for it.
        waitForToast("验证码发送成功");
        type(activity, R.id.et_code, server.smsCode(phone));
    }

    @Test
    public void consentOpensTheTextsAndAgreeingStartsTheChatClientForGood() throws Exception {
        // With the flag false LoginActivity shows the consent dialog; resetServer sets it true
        // before every other test.
        SPUtils.setParam(ApplicationProvider.getApplicationContext(), "isEnable", false);
        // Marks the chat client singleton as not started, so the chat login below tests the start
        // that agreeing makes rather than one left by an earlier test.
        Field initialized = EMClient.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(EMClient.getInstance(), false);
        LoginActivity login = open(LoginActivity.class);
        Dialog consent = showing(R.id.tv_sure);
        assertNotNull(consent);
        // Both links are followed while the dialog stays up; each starts its own WebViewActivity
        // from the login screen.
        String agreement = read(login, consent, R.id.tv_one), privacy = read(login, consent, R.id.tv_two);
        assertTrue(agreement.startsWith("用户协议") && agreement.contains(server.store.data.agreement));
        assertTrue(privacy.startsWith("隐私政策") && privacy.contains(server.store.data.privacy_policy));

        consent.findViewById(R.id.tv_sure).performClick();
        assertFalse(consent.isShowing());
        assertEquals(true, SPUtils.getParam(ApplicationProvider.getApplicationContext(), "isEnable", false));
        AtomicReference<String> chat = new AtomicReference<>();
        // The callback stores "ok" or the error text, and the wait below runs until one of them is
        // set.
        EMClient.getInstance().login("xww_1", "hx111111", new EMCallBack() {
            public void onSuccess() { chat.set("ok"); }
            public void onError(int code, String error) { chat.set(error); }
            public void onProgress(int progress, String status) { }
        });
        waitFor(() -> chat.get() != null);
        assertEquals("ok", chat.get());
        // A second launch, with the flag now saved, must show no consent dialog.
        open(LoginActivity.class);
        assertNull(showing(R.id.tv_sure));
    }

    @Test
    public void passwordLoginChecksTheFieldsAndSavesTheToken() {
        LoginActivity login = open(LoginActivity.class);
        // A ten-digit phone is refused before any request, so the toast is read at once, without
        // waiting.
        passwordLogin(login, "1380000000", PASSWORD);
        assertEquals("请输入格式正确的手机号", ShadowToast.getTextOfLatestToast());
        passwordLogin(login, VIEWER, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A wrong password goes to the server, hence the wait; no token is saved on failure.
        passwordLogin(login, VIEWER, "654321");
        waitForToast("手机号或密码错误");
        assertEquals("", token());

        passwordLogin(login, VIEWER, PASSWORD);
        waitForToast("登录成功");
        assertEquals(VIEWER, server.store.data.tokens.get(token()).phone);
        assertTrue(login.isFinishing());
        // A successful login closes the login screen and starts MainActivity.
        started(login, MainActivity.class);
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_code);
        LoginCodeActivity codeLogin = next(login, LoginCodeActivity.class);
        sendCode(codeLogin, ANCHOR);
        CountDownButton button = codeLogin.findViewById(R.id.cd_btn);
        // The main looper's clock is not advanced, so startCD's first tick still shows and its
        // next one-second tick has not run.
        assertEquals("60s", button.getText().toString());
        assertFalse(button.isEnabled());

        click(codeLogin, R.id.tv_login);
        waitForToast("登录成功");
        assertEquals(ANCHOR, server.store.data.tokens.get(token()).phone);
        assertTrue(codeLogin.isFinishing());
        started(codeLogin, MainActivity.class);
    }

    @Test
    public void registerGetsThroughTheAgreementAndTheNewAccountLogsIn() {
        String phone = "13900000009";
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_res);
        RegisterActivity register = next(login, RegisterActivity.class);
        // The agreement dialog appears only after its content loads, so its presence is waited
        // for.
        register.findViewById(R.id.tv_agreement).performClick();
        waitFor(() -> showing(R.id.tv_ty) != null);
        Dialog agreement = showing(R.id.tv_ty);
        assertTrue(webText(agreement.findViewById(R.id.webView)).contains(server.store.data.agreement));
        // After agreeing, resuming the register screen must show the very same dialog instance
        // again, which the wait compares by identity; the second tap then closes it.
        agreement.findViewById(R.id.tv_ty).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(register);
        waitFor(() -> showing(R.id.tv_ty) == agreement);
        agreement.findViewById(R.id.tv_ty).performClick();
        assertFalse(agreement.isShowing());

        sendCode(register, phone);
        type(register, R.id.et_password, "abcdef");
        type(register, R.id.et_c_password, "abcdef");
        // The box is checked at this point, so this click clears it and registration is refused;
        // the next click checks it again.
        click(register, R.id.checkBox);
        click(register, R.id.tv_res);
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        click(register, R.id.checkBox);
        click(register, R.id.tv_res);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        assertEquals("abcdef", server.store.user(phone).password);
        // The login screen still lies under the finished register screen and is reused to prove
        // the new account logs in.
        passwordLogin(login, phone, "abcdef");
        waitForToast("登录成功");
    }

    /** On a screen lower than the default, so the buttons' check does not hang on the font's height. */
    @Test
    @Config(qualifiers = "h400dp")
    public void refusingTheAgreementClosesEveryScreen() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_res);
        RegisterActivity register = next(login, RegisterActivity.class);
        waitFor(() -> showing(R.id.tv_bty) != null);
        Dialog agreement = showing(R.id.tv_bty);
        // Each button must be wholly on screen: its visible rect is as high as the view itself on
        // the 400dp screen.
        for (int id : new int[] {R.id.tv_bty, R.id.tv_ty}) {
            View button = agreement.findViewById(id);
            Rect shown = new Rect();
            assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight());
        }
        agreement.findViewById(R.id.tv_bty).performClick();
        // Refusing finishes the register screen and the login screen below it.
        assertTrue(register.isFinishing() && login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_wjmm);
        ForgetActivity forget = next(login, ForgetActivity.class);
        sendCode(forget, VIEWER);
        type(forget, R.id.et_password, "654321");
        type(forget, R.id.et_c_password, "654321");
        click(forget, R.id.tv_yz);
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());
        assertEquals("654321", server.store.user(VIEWER).password);
        // After the reset the old password is refused and the new one accepted.
        passwordLogin(login, VIEWER, PASSWORD);
        waitForToast("手机号或密码错误");
        passwordLogin(login, VIEWER, "654321");
        waitForToast("登录成功");
    }

    /** Opens the "my" tab of the MainActivity the saved token leads LoginActivity to, once the member info is shown. */
    private static MainActivity myTab() {
        // With a saved token LoginActivity finishes at once and starts MainActivity.
        LoginActivity login = open(LoginActivity.class);
        assertTrue(login.isFinishing());
        MainActivity main = next(login, MainActivity.class);
        click(main, R.id.ll_my);
        // The phone text appears only when the member info reply has arrived.
        waitFor(() -> VIEWER.equals(text(main, R.id.tv_phone)));
        return main;
    }

    @Test
    public void savedTokenSkipsTheLoginScreen() {
        // Saves the token straight through the server, without the login screen.
        loginAs(VIEWER);
        myTab();
    }

    @Test
    public void logOutAndCancellationClearTheTokenAndReturnToLogin() {
        // Each pair holds the menu view id and 0 for log out or 1 for cancellation; the loop logs
        // in again each round, as the previous round cleared the token.
        for (int[] menu : new int[][]{{R.id.tv_exit, 0}, {R.id.tv_cancellation, 1}}) {
            loginAs(VIEWER);
            String saved = token();
            MainActivity main = myTab();
            click(main, menu[0]);
            Dialog dialog = showing(R.id.close);
            // The view with id sure carries the 取消 label and keeps the token; the view with id
            // close confirms and clears it.
            assertEquals(menu[1] == 0 ? "您确定退出登录吗？" : "您确定注销该账号吗？", text(dialog.getWindow().getDecorView(), R.id.text));
            assertEquals("取消", text(dialog.getWindow().getDecorView(), R.id.sure));
            dialog.findViewById(R.id.sure).performClick();
            assertEquals(saved, token());
            click(main, menu[0]);
            showing(R.id.close).findViewById(R.id.close).performClick();
            assertEquals("", token());
            // Confirming finishes MainActivity and starts LoginActivity.
            assertTrue(main.isFinishing());
            started(main, LoginActivity.class);
        }
    }
}
