package com.zs.xww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.ui.LoginActivity;
import com.zs.xww.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Data;
import stubserver.StubServer;

/**
 * Screens of the app under Robolectric against the stub server, which starts once and is reset
 * before each test. The app finds the server through UrlConfig, as a run sets it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    public static final String VIEWER = "13800000001", ANCHOR = "13800000002", PASSWORD = "123456";

    protected static StubServer server;

    @Before
    public void resetServer() {
        if (server == null) {
            server = StubServer.start(0);
            UrlConfig.baseUrl = server.baseUrl();
            UrlConfig.ossEndpoint = server.baseUrl().replaceAll("/$", "");
        }
        server.reset();
        UrlConfig.isAnchor = false;
        SPUtils.setParam(ApplicationProvider.getApplicationContext(), "isEnable", true);
    }

    /** Logs in through the server's password login and saves the token, as LoginActivity does. */
    protected static void loginAs(String phone) {
        try {
            Request request = new Request.Builder().url(server.baseUrl() + "api/Login/password_login")
                    .post(new FormBody.Builder().add("phone", phone).add("password", PASSWORD).build()).build();
            String body = new OkHttpClient().newCall(request).execute().body().string();
            SPUtils.setParam(ApplicationProvider.getApplicationContext(), "token", new JSONObject(body).getString("data"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return show(cls, intent);
    }

    /** Opens the activity that `from` started last, after checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return show(cls, started(from, cls));
    }

    private static <T extends Activity> T show(Class<T> cls, Intent intent) {
        // Visible before resume, as on a device, where onResume's request is answered after the first layout.
        return Robolectric.buildActivity(cls, intent).create().start().postCreate(null).visible().resume().get();
    }

    /** The intent of the activity `from` started last, after checking its class. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity made anew from the state it saved, as when the screen is turned. */
    protected static <T extends Activity> T turned(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().recreate().get();
    }

    /** Adds count lives of the anchor (a user id), each of one section in that status, and gives their ids. */
    protected static List<String> lives(String anchor, int count, int status) {
        List<String> ids = new ArrayList<>();
        synchronized (server.store) {
            for (int i = 0; i < count; i++) {
                Data.Live live = new Data.Live();
                live.id = "9" + i;
                live.anchor = anchor;
                live.title = "直播" + i;
                Data.Section section = new Data.Section();
                section.id = "99" + i;
                section.status = status;
                live.sections.add(section);
                server.store.data.lives.add(live);
                ids.add(live.id);
            }
        }
        return ids;
    }

    /** The activity comes back to the front, as when the screen it started closes. */
    protected static void returnTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // As the system's resume does, onPostResume resumes the activity's fragments too.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onPostResume");
    }

    /** The activity's fragment of that class. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** A field the object keeps to itself, such as the player or pusher a screen was handed. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the chat client as MyApplication does when a launch finds the consent given. */
    protected static void startChatClient() {
        EMClient.getInstance().init(ApplicationProvider.getApplicationContext(), new EMOptions());
    }

    /** The token LoginActivity saved, or "". */
    protected static String token() {
        return (String) SPUtils.getParam(ApplicationProvider.getApplicationContext(), "token", "");
    }

    /** Types the phone and password into the login screen and taps its login button. */
    protected static void passwordLogin(LoginActivity login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, password);
        click(login, R.id.tv_login);
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("condition not met in 10 s; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for that long, time enough for what should (or should not) come to come. */
    protected static void settle(long millis) {
        long end = System.nanoTime() + millis * 1_000_000L;
        waitFor(() -> System.nanoTime() > end);
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The showing dialog that holds the view id, or null. */
    protected static Dialog showing(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /** Clicks the view of that id inside a row. */
    protected static void tap(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(android.R.id.content), id);
    }

    /** The row at the position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the tab at index of the screen's SlidingTabLayout and gives its page's list once it holds count rows. */
    protected static RecyclerView tab(Activity activity, int index, int count) {
        ((SlidingTabLayout) activity.findViewById(R.id.slidingTabLayout)).getTitleView(index).performClick();
        idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Fragment item = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // A page the system made anew is not the adapter's but the one under the pager's tag.
        View page = item.isAdded() ? item.getView() : ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Scrolls the screen's list to its end (dy < 0) or start and drags over its SmartRefreshLayout by dy
     * pixels: up loads the next page, down refreshes.
     */
    protected static void pull(Activity screen, int dy) {
        pull(screen.getWindow().getDecorView(), dy);
    }

    /** The same within one page of a screen. */
    protected static void pull(View screen, int dy) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        row(list, dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        View layout = screen.findViewById(R.id.refreshLayout);
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] at = {y, y + dy / 2f, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + i * 10, actions[i], x, at[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }
}
