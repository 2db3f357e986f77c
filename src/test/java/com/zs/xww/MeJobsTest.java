/*
 * Drives the Me tab and the screens it opens under Robolectric against a stub server, and checks
 * both the views and what the server's store holds afterwards. Each test logs in with loginAs,
 * reaches screens with open or next, and polls with waitFor, since profile and list loads finish
 * later than the clicks that start them. pickPhoto feeds a gallery result back into the profile
 * editor and returns the uploaded object's URL. editProfile and changePhone compare that URL with
 * the stored user's headimg. logsIn proves a changed phone or password with a fresh login, and
 * shows reads the request Glide keeps on an ImageView.
 */
package com.zs.xww;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.request.Request;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.flyco.tablayout.SlidingTabLayout;
import com.zs.xww.fragment.MyFragment;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.ui.BindNewPhoneActivity;
import com.zs.xww.ui.CheckPhoneActivity;
import com.zs.xww.ui.LiveDetailsActivity;
import com.zs.xww.ui.LoginActivity;
import com.zs.xww.ui.MfDetailsActivity;
import com.zs.xww.ui.MyCollActivity;
import com.zs.xww.ui.MyKcActivitiy;
import com.zs.xww.ui.UpdatePasswordActivity;
import com.zs.xww.ui.UpdateUserinfoActivity;
import com.zs.xww.utils.SPUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/** The Me tab (MyFragment) and what it opens: profile, avatar and nickname, phone, password, collections, courses. */
public class MeJobsTest extends AppScreens {

    /** J26: avatar, name and phone; the anchor's section only for an anchor; the contact dialog; the menu's screens. */
    @Test
    public void profileSummaryAndContacts() {
        // The viewer comes first as the case without the anchor section, so ll_live must be GONE
        // for them.
        loginAs(VIEWER);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_my);
        View me = fragment(main, MyFragment.class).getView();
        // Waiting on the phone text means the profile has arrived, so the nickname and ll_live
        // checks that follow see loaded values.
        waitFor(() -> VIEWER.equals(text(me, R.id.tv_phone)));
        assertEquals("王同学", text(me, R.id.tv_nick));
        assertEquals(View.GONE, me.findViewById(R.id.ll_live).getVisibility());
        // shows compares Glide's model with this exact string, so the avatar must be loaded from
        // the server base URL plus this media path.
        waitFor(() -> shows(me.findViewById(R.id.iv_img), server.baseUrl() + "media/avatar1.png"));

        // Showing the tab again reloads it: now the anchor's.
        loginAs(ANCHOR);
        // Leaving for ll_main first makes the next ll_my click show the tab again, which is what
        // reloads it with the anchor's login.
        click(main, R.id.ll_main);
        click(main, R.id.ll_my);
        waitFor(() -> me.findViewById(R.id.ll_live).getVisibility() == View.VISIBLE);
        assertEquals("李明", text(me, R.id.tv_nick));
        // The static flag is true once the anchor's profile has loaded; being static, it outlives
        // this screen.
        assertTrue(UrlConfig.isAnchor);

        click(main, R.id.ll_link);
        // getLatestDialog gives the dialog just opened by ll_link; any dialog shown after it would
        // take its place.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        assertEquals("400-800-1234", text(root, R.id.tv_phone));
        // Both QR images are checked in one condition, so the test passes whichever finishes
        // loading first.
        waitFor(() -> shows(root.findViewById(R.id.iv_wx), server.baseUrl() + "media/wx_qr.png")
                && shows(root.findViewById(R.id.iv_qq), server.baseUrl() + "media/qq_qr.png"));
        root.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        // items and screens pair by index: ll_bj opens UpdateUserinfoActivity, ll_update
        // UpdatePasswordActivity, and so on.
        int[] items = {R.id.ll_bj, R.id.ll_update, R.id.ll_coll, R.id.ll_kc};
        Class<?>[] screens = {UpdateUserinfoActivity.class, UpdatePasswordActivity.class, MyCollActivity.class,
                MyKcActivitiy.class};
        for (int i = 0; i < items.length; i++) {
            click(main, items[i]);
            started(main, screens[i]);
        }
    }

    /** J27: a picked photo is uploaded and a nickname typed; saving keeps both and the Me tab shows them. */
    @Test
    public void editProfile() throws Exception {
        loginAs(VIEWER);
        // The controller is built here rather than through open so that MainActivity can be paused
        // and resumed at the end, which makes the Me tab reload.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.ll_my);
        click(main, R.id.ll_bj);
        UpdateUserinfoActivity edit = next(main, UpdateUserinfoActivity.class);
        waitFor(() -> "王同学".equals(text(edit, R.id.tv_nick)));

        click(edit, R.id.ll_nick);
        View nick = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Saving with the field still empty must be refused with a toast, and the dialog must stay
        // open for the second try.
        nick.findViewById(R.id.tv_save).performClick();
        waitForToast("请输入昵称");
        ((EditText) nick.findViewById(R.id.et_nick)).setText("小王");
        nick.findViewById(R.id.tv_save).performClick();
        // A valid name closes the dialog and shows on the screen, but it reaches the server only
        // on tv_save.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("小王", text(edit, R.id.tv_nick));
        // Back from the gallery, the screen reloads the profile; the new name and avatar stay.
        String avatar = pickPhoto(edit);
        returnTo(edit);
        settle(1000);
        assertEquals("小王", text(edit, R.id.tv_nick));

        click(edit, R.id.tv_save);
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // The store holds both changes only after tv_save, and headimg is the URL pickPhoto
        // returned.
        Data.User user = server.store.user(VIEWER);
        assertEquals("小王", user.name);
        assertEquals(avatar, user.headimg);

        // Pausing and resuming MainActivity is what makes MyFragment fetch the saved profile
        // again.
        controller.pause().resume();
        View me = fragment(main, MyFragment.class).getView();
        waitFor(() -> "小王".equals(text(me, R.id.tv_nick)));
        waitFor(() -> shows(me.findViewById(R.id.iv_img), avatar));
    }

    /** J28: the old phone is verified by SMS code, the new one saved; the avatar stays and the new phone logs in. */
    @Test
    public void changePhone() throws Exception {
        loginAs(VIEWER);
        UpdateUserinfoActivity edit = open(UpdateUserinfoActivity.class);
        waitFor(() -> VIEWER.equals(text(edit, R.id.tv_phone)));
        String avatar = pickPhoto(edit);
        click(edit, R.id.ll_phone);
        CheckPhoneActivity check = next(edit, CheckPhoneActivity.class);

        type(check, R.id.et_phone, VIEWER);
        // Verifying before any code is sent is refused; cd_btn then sends one, and server.smsCode
        // reads it back from the stub.
        click(check, R.id.tv_yz);
        waitForToast("请输入验证码");
        click(check, R.id.cd_btn);
        waitForToast("验证码发送成功");
        type(check, R.id.et_code, server.smsCode(VIEWER));
        click(check, R.id.tv_yz);
        waitForToast("验证成功");
        assertTrue(check.isFinishing());

        BindNewPhoneActivity bind = next(check, BindNewPhoneActivity.class);
        type(bind, R.id.et_phone, "1380000009");
        click(bind, R.id.tv_xg);
        waitForToast("请输入格式正确的手机号");
        type(bind, R.id.et_phone, "13800000009");
        click(bind, R.id.tv_xg);
        waitForToast("修改成功");
        assertTrue(bind.isFinishing());
        // The user is now found under the new phone, with the old name and avatar kept.
        Data.User user = server.store.user("13800000009");
        assertEquals("王同学", user.name);
        assertEquals(avatar, user.headimg);
        logsIn("13800000009", PASSWORD);
    }

    /** J29: each empty field and a mismatch are refused on the screen, a wrong old password by the server. */
    @Test
    public void changePassword() {
        loginAs(VIEWER);
        UpdatePasswordActivity screen = open(UpdatePasswordActivity.class);
        // Each row holds old, new and confirm passwords and the expected toast. The first four are
        // refused on the screen. The fifth passes those checks but the server rejects the wrong
        // old password, and only the last succeeds.
        String[][] steps = {{"", "", "", "请输入原密码"}, {PASSWORD, "", "", "请输入新密码"},
                {PASSWORD, "654321", "", "请输入确认密码"}, {PASSWORD, "654321", "654320", "两次密码输入不一致"},
                {"111111", "654321", "654321", "原密码错误"}, {PASSWORD, "654321", "654321", "修改成功"}};
        for (String[] step : steps) {
            // The screen must stay open through every refused row; it finishes only after the last
            // one.
            assertFalse(screen.isFinishing());
            type(screen, R.id.et_ymm, step[0]);
            type(screen, R.id.et_xmm, step[1]);
            type(screen, R.id.et_qrmm, step[2]);
            click(screen, R.id.tv_sure);
            waitForToast(step[3]);
        }
        assertTrue(screen.isFinishing());
        assertEquals("654321", server.store.user(VIEWER).password);
        logsIn(VIEWER, "654321");
    }

    /** J30: the collected courses, ten a page, the next page on a pull up; a row opens its course. */
    @Test
    public void myCollections() {
        loginAs(VIEWER);
        Data.User user = server.store.user(VIEWER);
        // Eleven courses get ids "90" to "910" and prices "0.00" to "10.00". Each is inserted at
        // the front of collects, so course i = 10 is listed first.
        for (int i = 0; i < 11; i++) {
            Data.Course course = new Data.Course();
            course.id = "9" + i;
            course.type = 2;
            course.name = "课程" + i;
            course.goods_price = i + ".00";
            course.buy_num = i;
            server.store.data.courses.add(course);
            user.collects.add(0, course.id);
        }
        MyCollActivity screen = open(MyCollActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The first page holds ten rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Row 0 is course i = 10: goods_price "10.00" shows as ￥10.00, and buy_num 10 as 10人购买.
        assertEquals("￥10.00", text(row(list, 0), R.id.tv_a));
        assertEquals("10人购买", text(row(list, 0), R.id.tv_num));

        // A negative drag pulls the list up, which loads the next page.
        pull(screen, -300);
        // Twelve rows are the eleven added plus the course the user had already collected. That
        // last one is course id "1", which is free and shows a watch count.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("免费", text(row(list, 11), R.id.tv_a));
        assertEquals("120人观看", text(row(list, 11), R.id.tv_num));
        row(list, 11).performClick();
        assertEquals("1", started(screen, MfDetailsActivity.class).getStringExtra("id"));
    }

    /**
     * J31: the paid courses and the live courses bought, each tab's row opening its own detail screen; coming
     * back after a second page lists each course once, and a turned screen keeps each tab's list.
     */
    @Test
    public void myCourses() {
        loginAs(VIEWER);
        server.store.user(VIEWER).lives.addAll(lives("2", 10, 2));
        MyKcActivitiy screen = open(MyKcActivitiy.class);
        Class<?>[] details = {MfDetailsActivity.class, LiveDetailsActivity.class};
        String[][] rows = {{"付费课程", "进阶精讲班", "3"}, {"直播课程", "春季直播班", "21"}};
        // counts gives the rows each tab must show: one paid course and a first page of ten live
        // courses.
        int[] counts = {1, 10};
        for (int i = 0; i < 2; i++) {
            assertEquals(rows[i][0], ((SlidingTabLayout) screen.findViewById(R.id.slidingTabLayout)).getTitleView(i).getText().toString());
            RecyclerView list = tab(screen, i, counts[i]);
            assertEquals(rows[i][1], text(row(list, 0), R.id.tv_title));
            row(list, 0).performClick();
            assertEquals(rows[i][2], started(screen, details[i]).getStringExtra("id"));
        }
        RecyclerView lives = tab(screen, 1, 10);
        // The drag goes to the list's parent view, which runs the paging for this tab.
        pull((View) lives.getParent(), -300);
        waitFor(() -> lives.getAdapter().getItemCount() == 11);
        returnTo(screen);
        // Coming back reloads the first page, so the count returns to 10 rather than growing to 21
        // with repeated courses.
        waitFor(() -> lives.getAdapter().getItemCount() == 10);
        // turned recreates MyKcActivitiy; its live tab still lists ten, with the same first row.
        assertEquals("春季直播班", text(row(tab(turned(MyKcActivitiy.class), 1, 10), 0), R.id.tv_title));
    }

    /**
     * Picks a photo as PictureSelector hands it back (its result Intent) and waits for the upload to the stub
     * server's object store to reach the screen; returns the uploaded avatar's URL.
     */
    private static String pickPhoto(UpdateUserinfoActivity screen) throws Exception {
        // The photo's bytes are fetched from the stub server into a temp file, which is deleted
        // when the JVM exits.
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        try (InputStream in = new URL(server.baseUrl() + "media/photo.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        click(screen, R.id.ll_tx);
        // The Intent the screen started is handed back with receiveResult, so the screen can match
        // the result to its own request.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // Path, real path and compress path all name the same file, so whichever one the app reads
        // gives the same bytes.
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The object store starts empty here, so its first key is this upload.
        waitFor(() -> !server.store.data.objects.isEmpty());
        String key = server.store.data.objects.keySet().iterator().next();
        // The stored object must match the photo byte for byte.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.store.data.objects.get(key));
        String url = server.baseUrl() + key;
        // Waiting until the screen's tx field equals the URL means the app has taken in the
        // upload's address.
        waitFor(() -> url.equals(field(screen, "tx")));
        return url;
    }

    /** Logs in through the login screen. */
    private static void logsIn(String phone, String password) {
        SPUtils.setParam(ApplicationProvider.getApplicationContext(), "token", "");
        passwordLogin(open(LoginActivity.class), phone, password);
        waitFor(() -> !token().isEmpty());
    }

    /** Whether Glide has finished loading the image at url into the view. */
    private static boolean shows(ImageView view, String url) {
        // Glide keeps its Request as a tag on the view; with no tag or another object there, the
        // result is false.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // isComplete is false while the load runs, and the model field is read reflectively to
        // tell which URL was loaded.
        return request instanceof Request && ((Request) request).isComplete() && url.equals(field(request, "model"));
    }
}
