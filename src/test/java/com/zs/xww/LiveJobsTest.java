/*
 * Drives the live-lesson screens under Robolectric against the server. It covers the details of a
 * live with its schedule, intro and replay pages, and watching a live section with its chat. It
 * also covers playing a replay, and the anchor's creating, listing, broadcasting and closing of
 * lives. Tests that change or read lists in server.store.data mostly lock server.store, since the
 * server's thread works on the same objects. Outgoing chat goes through the app's EMClient, whose
 * queue chatSettled() drains; incoming chat arrives through relay(), which posts to the server as
 * another member. Private fields such as the live player or the pusher are read through field() to
 * check the streaming state.
 */
package com.zs.xww;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePusher;
import com.aliyun.liveplayer.AliLivePlayer;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zs.xww.fragment.ChatFragment;
import com.zs.xww.fragment.ZbHfFragment;
import com.zs.xww.fragment.ZbJjFragment;
import com.zs.xww.fragment.ZbMlFragment;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.ui.CreateLiveActivity;
import com.zs.xww.ui.Live1Activity;
import com.zs.xww.ui.LiveActivity;
import com.zs.xww.ui.LiveDetailsActivity;
import com.zs.xww.ui.LiveListActivity;
import com.zs.xww.ui.PayRecordActivity;
import com.zs.xww.ui.PlayVideoActivity;
import com.zs.xww.ui.StartLiveActivity;
import com.zs.xww.utils.SPUtils;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/**
 * The live lessons: details, watching and chat, replays, and the anchor's jobs (jobs.md §E). The screen is a
 * phone's, so that the lists in the pages under a live's details have room for their rows.
 */
@Config(qualifiers = "w360dp-h800dp")
public class LiveJobsTest extends AppScreens {
    /** J19: a viewer who bought live 21 sees its texts, intro, schedule and replays, and taps through them. */
    @Test
    public void viewerSeesBoughtLiveDetailAndTapsSections() {
        loginAs(VIEWER);
        LiveDetailsActivity details = open(LiveDetailsActivity.class, "id", "21");
        // Waiting for the three schedule rows gives the details time to load before the header is
        // read.
        RecyclerView schedule = rows(details, ZbMlFragment.class, 3);
        View root = details.getWindow().getDecorView();
        assertEquals("春季直播班", text(root, R.id.tv_title));
        assertEquals("李明", text(root, R.id.tv_name));
        assertEquals("2024-3-1 19:00", text(root, R.id.tv_time));
        assertEquals("199.00", text(root, R.id.tv_price1));
        // A bought live hides the pay bar ll_ff and shows a toast that points the viewer to the
        // schedule page.
        assertEquals(View.GONE, root.findViewById(R.id.ll_ff).getVisibility());
        assertEquals("您已购买此课程，请前往直播目录页面观看", ShadowToast.getTextOfLatestToast());
        assertEquals("三节直播课，带你掌握重点。", text(fragment(details, ZbJjFragment.class).getView(), R.id.tv_jj));
        // The intro page shows its text and a list of one row.
        assertEquals(1, rows(details, ZbJjFragment.class, 1).getAdapter().getItemCount());

        // The three sections cover each state: ended, live now and not yet live; only the live one
        // starts a screen, and the other two only show a toast.
        assertEquals("已结束", text(row(schedule, 0), R.id.tv_g));
        assertEquals("直播中", text(row(schedule, 1), R.id.tv_g));
        assertEquals("未直播", text(row(schedule, 2), R.id.tv_g));
        row(schedule, 2).performClick();
        assertEquals("直播未开始", ShadowToast.getTextOfLatestToast());
        row(schedule, 0).performClick();
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        row(schedule, 1).performClick();
        // The watching screen gets the live's id and the section's room id, 102 for the live-now
        // section.
        Intent watch = started(details, LiveActivity.class);
        assertEquals("21", watch.getStringExtra("id"));
        assertEquals("102", watch.getStringExtra("room_id"));

        RecyclerView replays = rows(details, ZbHfFragment.class, 1);
        assertEquals("已购", text(row(replays, 0), R.id.tv_g));
        row(replays, 0).performClick();
        // A bought replay plays at once through PlayVideoActivity, using the recording URL of
        // section 101.
        assertEquals(server.baseUrl() + "media/record_101.mp4", started(details, PlayVideoActivity.class).getStringExtra("url"));
    }

    /**
     * J19 for a viewer who has not bought: the buy bar (a tap before the course has arrived does nothing), and
     * the buy dialog of a live section or a replay.
     */
    @Test
    public void unboughtViewerIsLedToPay() {
        loginAs(VIEWER);
        // The server thread reads the same store, so it is changed under its lock; emptying the
        // first user's lives leaves the viewer with nothing bought.
        synchronized (server.store) {
            server.store.data.users.get(0).lives.clear();
        }
        LiveDetailsActivity details = open(LiveDetailsActivity.class, "id", "21");
        // A tap before the details arrive starts nothing.
        details.findViewById(R.id.ll_buy).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        RecyclerView schedule = rows(details, ZbMlFragment.class, 3);
        // Once loaded and unbought, the screen shows the pay bar and marks the replay as not
        // bought.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_ff).getVisibility());
        assertEquals("未购", text(row(rows(details, ZbHfFragment.class, 1), 0), R.id.tv_g));

        // The loaded buy bar sets pay to 3 and hands PayRecordActivity the live's id, title, price
        // and lecturer.
        click(details, R.id.ll_buy);
        Intent pay = started(details, PayRecordActivity.class);
        assertEquals("3", SPUtils.getParam(details, "pay", ""));
        assertEquals("21", pay.getStringExtra("id"));
        assertEquals("春季直播班", pay.getStringExtra("title"));
        assertEquals("199.00", pay.getStringExtra("price"));
        assertEquals("李明", pay.getStringExtra("lecturer"));

        // Tapping an unbought replay opens a buy dialog whose zdl button only closes it and starts
        // nothing.
        row(rows(details, ZbHfFragment.class, 1), 0).performClick();
        dialogClick(R.id.zdl);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(details).getNextStartedActivity());
        // The live section's dialog has the ljgm button instead, which goes on to payment for live
        // 21.
        row(schedule, 1).performClick();
        dialogClick(R.id.ljgm);
        assertEquals("21", started(details, PayRecordActivity.class).getStringExtra("id"));
    }

    /** J21: a viewer watches the live section of a bought course, which stops while away, and chats in its room. */
    @Test
    public void viewerWatchesLiveSectionAndChats() {
        // Logs in to the chat as xww_1, so that the room can be joined and messages sent.
        home(VIEWER, "xww_1");
        LiveDetailsActivity details = open(LiveDetailsActivity.class, "id", "21");
        row(rows(details, ZbMlFragment.class, 3), 1).performClick();
        LiveActivity live = next(details, LiveActivity.class);
        // livePlayer is read by reflection; its playing URL tells whether the stream runs.
        AliLivePlayer player = field(live, "livePlayer");
        waitFor(() -> (server.baseUrl() + "live/play/102").equals(player.getPlayingUrl()));
        assertEquals("春季直播班", text(live, R.id.tv_title));
        assertEquals("2024-3-8 19:00", text(live, R.id.tv_wkb));
        awayAndBack(live, player, server.baseUrl() + "live/play/102");

        ChatFragment chat = fragment(live, ChatFragment.class);
        // Sending waits for the chat fragment's name, which is put in front of each message.
        waitFor(() -> field(chat, "name") != null);
        click(live, R.id.tv_send);
        // An empty send is refused with a toast and posts nothing, as the room later holds one
        // message.
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        type(live, R.id.et_content, "老师好");
        click(live, R.id.tv_send);
        // Drains the chat client's queue, so the send has reached the server before its room is
        // read.
        chatSettled();
        List<Data.Message> sent = roomMessages("102");
        assertEquals(1, sent.size());
        assertEquals("xww_1", sent.get(0).from);
        // The server keeps the sender's chat id, and the text with the sender's name and a
        // full-width colon in front.
        assertEquals("王同学：老师好", sent.get(0).text);

        // A message from xww_2 comes in through the room and is listed after the viewer's own, in
        // order.
        relay("102", "xww_2", "李明：欢迎");
        RecyclerView list = rows(chat.getView());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("王同学：老师好", text(row(list, 0), R.id.tv_name));
        assertEquals("李明：欢迎", text(row(list, 1), R.id.tv_name));
    }

    /** J21 on the other watching screen: its stream stops while it is away, and it chats in the section's room. */
    @Test
    public void viewerWatchesOnOtherLiveScreen() {
        home(VIEWER, "xww_1");
        // Live1Activity is opened directly with the live and room ids, the same extras
        // LiveActivity was given.
        Live1Activity live = open(Live1Activity.class, "id", "21", "room_id", "102");
        AliLivePlayer player = field(live, "livePlayer");
        waitFor(() -> (server.baseUrl() + "live/play/102").equals(player.getPlayingUrl()));
        awayAndBack(live, player, server.baseUrl() + "live/play/102");
        // This screen keeps the chat name itself, so the wait is on its own field.
        waitFor(() -> field(live, "name") != null);
        type(live, R.id.et_content, "老师好");
        click(live, R.id.tv_send);
        chatSettled();
        assertEquals("王同学：老师好", roomMessages("102").get(0).text);
    }

    /** J22: the anchor plays a replay of an ended section. */
    @Test
    public void anchorPlaysReplay() {
        loginAs(ANCHOR);
        UrlConfig.isAnchor = true; // as HomeFragment and MyFragment set it from the anchor's member_info
        LiveDetailsActivity details = open(LiveDetailsActivity.class, "id", "23");
        // The replay page of live 23 holds two rows, and the second goes straight to
        // PlayVideoActivity with recording 107.
        row(rows(details, ZbHfFragment.class, 2), 1).performClick();
        PlayVideoActivity play = next(details, PlayVideoActivity.class);
        StandardGSYVideoPlayer player = play.findViewById(R.id.detail_player);
        assertEquals(server.baseUrl() + "media/record_107.mp4", player.getPlayingUrl());
    }

    /**
     * J23: the anchor fills in a live course from the 我的 tab, meets every check in order, is told of an upload
     * that fails, and creates it once with a double tap.
     */
    @Test
    public void anchorCreatesLiveCourse() throws Exception {
        loginAs(ANCHOR);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_my);
        // ll_live shows once the member info has marked an anchor, so the create link is there to
        // tap.
        waitFor(() -> main.findViewById(R.id.ll_live).getVisibility() == View.VISIBLE);
        click(main, R.id.ll_cjzb);
        CreateLiveActivity create = next(main, CreateLiveActivity.class);
        RecyclerView sections = create.findViewById(R.id.recycle_view_top);

        // Each save shows the toast of the first check that fails, and the steps fix them one at a
        // time, so the order of these toasts is the order of the checks.
        save(create, "请输入第1节章节名称");
        ((EditText) row(sections, 0).findViewById(R.id.et_title)).setText("第一讲 开班");
        save(create, "请选择第1节开始时间");
        // The time fields open a picker; pickTime() confirms the current date and time.
        row(sections, 0).findViewById(R.id.tv_ks).performClick();
        pickTime();
        save(create, "请选择第1节结束时间");
        row(sections, 0).findViewById(R.id.tv_js).performClick();
        pickTime();
        // Adding a section makes its empty name the next failing check; that section is then
        // deleted, and deleting the last one is refused, which leaves one section.
        row(sections, 0).findViewById(R.id.iv_add).performClick();
        save(create, "请输入第2节章节名称");
        row(sections, 1).findViewById(R.id.tv_del).performClick();
        row(sections, 0).findViewById(R.id.tv_del).performClick();
        assertEquals("不能删除所有章节", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sections.getAdapter().getItemCount());
        save(create, "请输入标题");
        type(create, R.id.et_title, "秋季直播班");
        save(create, "请上传封面图");
        File cover = image("cover.png");
        pick(create, create.findViewById(R.id.ll_img), cover);
        waitFor(() -> create.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
        save(create, "请输入价格");
        type(create, R.id.et_price, "88.00");
        save(create, "请输入章节数量");
        type(create, R.id.et_num, "1");
        save(create, "请输入内容简介");
        type(create, R.id.et_content, "秋季四节课。");
        save(create, "请上传介绍图片");
        File intro = image("intro.png");
        pick(create, row(create.findViewById(R.id.recycle_view), 0).findViewById(R.id.iv_thumb), intro);
        // One picked intro image yields two rows in that list, yet the server later keeps only one
        // intro image.
        assertEquals(2, ((RecyclerView) create.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        String oss = UrlConfig.ossEndpoint;
        // Binding port 0 takes a free port and closing it frees it again, so the endpoint below
        // refuses connections and the upload fails with a network-error toast.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        try {
            UrlConfig.ossEndpoint = "http://127.0.0.1:" + closed.getLocalPort();
            click(create, R.id.tv_save);
            waitForToast("网络异常");
        } finally {
            // Restored in finally, so a failure here does not leave later tests pointed at the
            // dead port.
            UrlConfig.ossEndpoint = oss;
        }
        View save = create.findViewById(R.id.tv_save);
        // Two real touches in a row: touch() goes through dispatchTouchEvent, which a disabled
        // view ignores, and the server then holds one such course.
        touch(save);
        touch(save);
        waitForToast("创建成功");
        assertTrue(create.isFinishing());
        // Gives a late duplicate request time to reach the server before the count is checked.
        settle(1000);

        synchronized (server.store) {
            assertEquals(1, server.store.data.lives.stream().filter(l -> l.title.equals("秋季直播班")).count());
            // The new course is expected at the head of the server's lives, owned by anchor 2.
            Data.Live made = server.store.data.lives.get(0);
            assertEquals("秋季直播班", made.title);
            assertEquals("88.00", made.price);
            assertEquals("2", made.anchor);
            assertEquals("秋季四节课。", made.introduce_word);
            assertEquals("第一讲 开班", made.sections.get(0).title);
            // The stored section times match the text the picker wrote into the row.
            assertEquals(text(row(sections, 0), R.id.tv_ks), made.sections.get(0).start_time);
            assertEquals(text(row(sections, 0), R.id.tv_js), made.sections.get(0).finish_time);
            // The bytes under each stored URL equal those of the files picked.
            assertArrayEquals(Files.readAllBytes(cover.toPath()), stored(made.image));
            assertEquals(1, made.introduce_image.size());
            assertArrayEquals(Files.readAllBytes(intro.toPath()), stored(made.introduce_image.get(0)));
        }
        LiveListActivity lists = open(LiveListActivity.class);
        assertEquals("秋季直播班", text(row(tab(lists, 0, 2), 0), R.id.tv_title));
    }

    /**
     * J24: the anchor's lives under 待直播, 直播中 and 已结束, each opening its detail; back from it after a
     * second page, each is listed once, and a turned screen keeps each tab's list.
     */
    @Test
    public void anchorListsOwnLivesByStatus() {
        loginAs(ANCHOR);
        lives("2", 10, 2);
        LiveListActivity lists = open(LiveListActivity.class);
        // Tabs 0, 1 and 2 are the waiting, live and ended lists; the last argument is the row
        // count expected.
        RecyclerView waiting = tab(lists, 0, 1);
        assertEquals("夏季直播班", text(row(waiting, 0), R.id.tv_title));
        assertEquals("2030-7-1 19:00 开课 共2节", text(row(waiting, 0), R.id.tv_time));
        assertEquals("开始直播", text(row(waiting, 0), R.id.tv_start));
        // A waiting live's start button opens its details, live 22.
        row(waiting, 0).findViewById(R.id.tv_start).performClick();
        assertEquals("22", started(lists, LiveDetailsActivity.class).getStringExtra("id"));
        RecyclerView live = tab(lists, 1, 1);
        assertEquals("春季直播班", text(row(live, 0), R.id.tv_title));
        assertEquals("查看回放", text(row(live, 0), R.id.tv_start));
        RecyclerView ended = tab(lists, 2, 10);
        assertEquals("寒假直播班", text(row(ended, 0), R.id.tv_title));
        // Pulling the ended list up loads a second page, one row beyond the first ten.
        pull((View) ended.getParent(), -300);
        waitFor(() -> ended.getAdapter().getItemCount() == 11);
        row(ended, 0).performClick();
        assertEquals("23", started(lists, LiveDetailsActivity.class).getStringExtra("id"));
        // Coming back from the details reloads the ended tab to its first page of ten, so no row
        // appears twice.
        returnTo(lists);
        waitFor(() -> ended.getAdapter().getItemCount() == 10);
        // turned() gives the screen recreated in the other orientation; its live tab still holds
        // its one course.
        assertEquals("春季直播班", text(row(tab(turned(LiveListActivity.class), 1, 1), 0), R.id.tv_title));
    }

    /**
     * J25: the anchor gets camera and microphone, broadcasts a section in landscape, reads its room, and closes
     * it; the screen gone, pusher and room are let go.
     */
    @Test
    public void anchorBroadcastsAndClosesSection() {
        // The anchor logs in to the chat as xww_2, and the flag is set before the details open.
        home(ANCHOR, "xww_2");
        waitFor(() -> UrlConfig.isAnchor);
        LiveDetailsActivity details = open(LiveDetailsActivity.class, "id", "21");
        RecyclerView schedule = rows(details, ZbMlFragment.class, 3);
        // The first tap on the not-yet-live section asks for camera and microphone; Robolectric
        // records the request as an activity started for a result, with the permissions in its
        // extra.
        row(schedule, 2).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(details).getNextStartedActivityForResult();
        String[] wanted = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        assertArrayEquals(wanted, ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        shadowOf(details.getApplication()).grantPermissions(wanted);
        // Each 0 is PERMISSION_GRANTED; the result is handed to the activity by hand, and then the
        // tap is repeated.
        details.onRequestPermissionsResult(ask.requestCode, wanted, new int[]{0, 0});
        idle();
        row(schedule, 2).performClick();
        StartLiveActivity start = next(details, StartLiveActivity.class);
        // The broadcast screen runs in reverse landscape, with the live id as c_id and the section
        // id 103 as id.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, start.getRequestedOrientation());
        assertEquals("21", start.getIntent().getStringExtra("c_id"));
        assertEquals("103", start.getIntent().getStringExtra("id"));

        AlivcLivePusher pusher = field(start, "mAlivcLivePusher");
        // The fake holder does not create a surface by itself, so each callback is told by hand;
        // the list is copied in case a callback changes it.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) start.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // With the surface there, the pusher reaches PUSHED on the section's push URL, and the
        // server marks the section live with status 1.
        waitFor(() -> pusher.getCurrentStatus() == AlivcLivePushStats.PUSHED);
        assertEquals(server.baseUrl() + "live/push/103", pusher.getPushUrl());
        assertEquals(1, section("103").status);

        // Makes sure the room join has gone through before another member posts to it.
        chatSettled();
        relay("103", "xww_1", "王同学：老师好");
        RecyclerView messages = start.findViewById(R.id.recycle_view);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("王同学：老师好", text(row(messages, 0), R.id.tv_name));

        // Closing takes two dialogs: the first asks, and its close button opens a confirmation.
        click(start, R.id.iv_back);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("要关闭直播吗？", text(first.getWindow().getDecorView(), R.id.text));
        dialogClick(R.id.close);
        assertEquals("确定要关闭直播吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text));
        // sure dismisses the dialogs without ending the stream, which is still pushed.
        dialogClick(R.id.sure);
        assertFalse(first.isShowing());
        assertEquals(AlivcLivePushStats.PUSHED, pusher.getCurrentStatus());
        // close on both dialogs ends the broadcast: the pusher drops back to INITIALIZED, and the
        // server marks the section ended (status 2) with media/record_103.mp4 recorded.
        click(start, R.id.iv_back);
        dialogClick(R.id.close);
        dialogClick(R.id.close);
        waitForToast("关闭成功");
        assertTrue(start.isFinishing());
        assertEquals(AlivcLivePushStats.INITIALIZED, pusher.getCurrentStatus());
        assertEquals(2, section("103").status);
        assertEquals(server.baseUrl() + "media/record_103.mp4", section("103").record_url);

        // Destroying the screen releases the pusher to IDLE and leaves the room: a later message
        // is not listed, and the chat manager no longer polls room 103.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(start);
        assertEquals(AlivcLivePushStats.IDLE, pusher.getCurrentStatus());
        relay("103", "xww_1", "王同学：再见");
        chatSettled();
        settle(1000);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertFalse(((Map<?, ?>) field(EMClient.getInstance().chatroomManager(), "pollers")).containsKey("103"));
    }

    /**
     * Logs in and opens the home screen, whose HomeFragment reads member_info, marks an anchor and logs in
     * to the chat; the chat client is set up first as MyApplication does at a launch after consent.
     */
    private static void home(String phone, String chatUser) {
        loginAs(phone);
        startChatClient();
        open(MainActivity.class);
        // The chat user appears only after the home screen has read the member info and logged in.
        waitFor(() -> chatUser.equals(EMClient.getInstance().getCurrentUser()));
    }

    /** Waits until the chat client has done what it was asked (it works through one queue in order). */
    private static void chatSettled() {
        // An empty task joins the end of the client's queue; get() returns once every task before
        // it has run.
        try {
            ((ExecutorService) field(EMClient.getInstance(), "queue")).submit(() -> { }).get();
        } catch (Exception e) {
            // Wraps checked exceptions, so callers need not declare them.
            throw new AssertionError(e);
        }
    }

    /** The screen goes to the background, where its stream stops, and comes back, where it plays again. */
    private static void awayAndBack(Activity live, AliLivePlayer player, String url) {
        // Pausing must stop the stream, leaving no playing URL, and resuming must play the same
        // URL again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(live);
        assertNull(player.getPlayingUrl());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(live);
        waitFor(() -> url.equals(player.getPlayingUrl()));
    }

    /** A finger's tap, which a disabled view ignores (performClick would not). */
    private static void touch(View view) {
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at (1, 1) with the same time make one tap; the events come from a
            // pool and are recycled.
            MotionEvent event = MotionEvent.obtain(time, time, action, 1, 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Another member posts to the room (a section's id) through the server's chat relay. */
    private static void relay(String room, String from, String text) {
        try {
            // A synchronous form POST of room, sender and text; the response is closed at once,
            // since only its effect on the server matters.
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "chat/send").post(new FormBody.Builder()
                    .add("room", room).add("from", from).add("text", text).build()).build()).execute().close();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<Data.Message> roomMessages(String room) {
        synchronized (server.store) {
            // A copy taken under the store's lock, so the caller reads a list the server thread
            // will not change; a room with no messages gives an empty list.
            return new ArrayList<>(server.store.data.rooms.getOrDefault(room, List.of()));
        }
    }

    private static Data.Section section(String id) {
        synchronized (server.store) {
            // Searches every live's sections by id; an unknown id fails the test.
            for (Data.Live live : server.store.data.lives) {
                for (Data.Section section : live.sections) {
                    if (section.id.equals(id)) {
                        return section;
                    }
                }
            }
        }
        throw new AssertionError("no section " + id);
    }

    /** The bytes the server keeps under an uploaded object's URL. */
    private static byte[] stored(String url) {
        // The URL must start with the server's base URL; the rest of it is the key of the stored
        // object.
        assertTrue(url, url.startsWith(server.baseUrl()));
        return server.store.data.objects.get(url.substring(server.baseUrl().length()));
    }

    private static void save(Activity create, String toast) {
        // Taps save and checks the latest toast, which names the check that failed.
        click(create, R.id.tv_save);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Confirms the date and time the picker offers (now). */
    private static void pickTime() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static File image(String name) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        // The bytes are only a text holding the file name, so each file differs and can be matched
        // after upload.
        Files.write(file.toPath(), ("picture " + name).getBytes());
        return file;
    }

    /**
     * Taps the view that opens PictureSelector and hands back what its activity returns when the file is
     * chosen. A moment passes before the tap: the picker ignores a tap within 800 ms (of the wall clock) of
     * the one before.
     */
    private static void pick(Activity from, View tap, File file) throws InterruptedException {
        Thread.sleep(900);
        tap.performClick();
        // The tap must start PictureSelectorActivity, and its intent is the one answered below.
        Intent request = shadowOf(from).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", request.getComponent().getClassName());
        // The result names the file by both path and real path, with a PNG mime type.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // putIntentResult packs the list the way PictureSelector returns it, and receiveResult
        // delivers it to the screen for that request.
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        idle();
    }

    private static void dialogClick(int id) {
        // Clicks a view in the dialog shown last, then lets the main looper run.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** The list of the activity's fragment of that class, once it holds `count` rows. */
    private static RecyclerView rows(FragmentActivity activity, Class<? extends Fragment> cls, int count) {
        RecyclerView list = rows(fragment(activity, cls).getView());
        // Returns only once the fragment's list holds the given number of rows.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private static RecyclerView rows(View root) {
        return root.findViewById(R.id.recycle_view);
    }
}
