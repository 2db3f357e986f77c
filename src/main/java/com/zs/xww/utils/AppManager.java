package com.zs.xww.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities: the base activities add themselves in onCreate and are removed in
 * onDestroy; finishAllActivity closes every one still open (logout, agreement refused).
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Called from onDestroy too, where the activity is already going away: it is then only
     * removed.
     */
    public void finishActivity(Activity activity) {
        if (activities.remove(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // A copy, as a finishing activity removes itself from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
