package com.yq008.basepro.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (AbHttpActivity adds and removes itself) so the app can close them all.
 */
public class AppActivityManager {
    private final List<Activity> activities = new ArrayList<>();

    AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return AppActivityManagerHolder.activityManager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Exits the app by finishing every open activity.
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
