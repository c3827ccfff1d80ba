/*
 * Wraps the private "config" SharedPreferences file behind the single instance from SPUtilHolder.
 * The file is opened once in the constructor through App.context, so that must be set before first
 * use. Getters without a default fall back to false, 0 or null for absent keys. Every write and
 * removal uses apply, which updates memory at once and writes to disk in the background.
 */
package com.yq008.basepro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yq008.basepro.App;

public class SPUtil {
    private final String prefsName = "config";
    private SharedPreferences prefs;

    SPUtil() {
        prefs = App.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance() {
        return SPUtilHolder.spUtil;
    }

    public void clear() {
        // Wipes every key in the "config" file, including ones written elsewhere.
        prefs.edit().clear().apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Throws ClassCastException when the key holds a value of another type; the other typed
        // getters behave the same.
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void saveLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
