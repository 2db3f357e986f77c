/*
 * Starts the stub server and points both UrlConfig addresses at it before the login activity is
 * built, so the screen's first requests reach the stub. It then drains the main looper and prints
 * the visible view tree, plus the latest dialog if one is still showing, before stopping the
 * server. print walks views depth first, printing text views and views with ids.
 */
package com.zs.xww;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The app's start here (README): the stub server on the port given with -Dport (8080 by default),
 * then the launcher activity under Robolectric, its host, pointed at that server. Prints what the
 * first screen shows. It is run by name, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // A non-numeric -Dport value throws NumberFormatException before anything starts.
        StubServer server = StubServer.start(Integer.parseInt(System.getProperty("port", "8080")));
        UrlConfig.baseUrl = server.baseUrl();
        // The OSS endpoint is the same address with one trailing slash removed, so a base ending
        // in "/" loses only that slash.
        UrlConfig.ossEndpoint = server.baseUrl().replaceAll("/$", "");
        System.out.println("Stub server at " + server.baseUrl());
        // setup takes the activity through create, start and resume until its window is visible.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs tasks posted to the main thread, such as delivered replies, so the printed screen
        // reflects them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        // Only the most recent dialog is considered, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        server.stop();
    }

    /**
     * An invisible or gone view is skipped together with all its children. Each level deeper adds
     * two spaces of indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName gives the id's bare name, without package or type. Views with no id
        // print an empty name.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // EditText extends TextView, so it prints its text and then its hint.
        if (view instanceof TextView || !id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                    + (view instanceof EditText ? " hint \"" + ((EditText) view).getHint() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
