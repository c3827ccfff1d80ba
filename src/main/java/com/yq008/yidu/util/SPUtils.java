package com.yq008.yidu.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yq008.basepro.App;

/**
 * The app's own preferences. Kept apart from basepro's SPUtil store, which the search screen clears.
 */
public class SPUtils {
    private static final String FILE_NAME = "yidu_data";

    private static SharedPreferences sp() {
        return App.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getString(String key) {
        return sp().getString(key, null);
    }

    /**
     * Stores the value as a string (the app only stores strings).
     */
    public static void put(String key, Object value) {
        sp().edit().putString(key, value == null ? null : value.toString()).apply();
    }
}
