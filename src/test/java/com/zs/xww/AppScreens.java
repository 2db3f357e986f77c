package com.zs.xww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.utils.SPUtils;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        UrlConfig.isT = false;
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

    /** Runs the main looper until the condition holds, while the network threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
