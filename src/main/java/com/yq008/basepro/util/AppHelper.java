/*
 * Provides device and app lookups through one shared instance. Most methods read system services
 * from App.context, so it must be set before they are called. The lookups return a fallback (null,
 * false, 0 or "") instead of a value when a service or the data is unavailable.
 */
package com.yq008.basepro.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yq008.basepro.App;

/**
 * Device and app facts read through App.context, plus keyboard and screenshot helpers.
 */
public class AppHelper {

    AppHelper() {
    }

    public static AppHelper getInstance() {
        return AppHelperHolder.helper;
    }

    /**
     * Name of the process with this pid, or null when it is not among the running ones.
     */
    public String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) App.context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return null;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected, such as one still connecting, counts as
        // offline.
        return info != null && info.isConnected();
    }

    public void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to close the keyboard against, so
        // nothing happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput needs no view or token, so any Context works, but it toggles the
        // keyboard rather than only opening it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public int getVersionCode() {
        try {
            return App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // 0 stands for an unreadable version, e.g. when the package lookup throws.
            return 0;
        }
    }

    /**
     * The device id; where it may not be read (no READ_PHONE_STATE, Android 10+) the ANDROID_ID.
     */
    public String getIMEI() {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) App.context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getDeviceId();
        } catch (Exception ignored) {
        }
        if (id == null)
            id = Settings.Secure.getString(App.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never null: an empty string when neither id could be read.
        return id == null ? "" : id;
    }

    public int getStatusBarHeight() {
        int id = App.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimension, and the height is then 0.
        return id > 0 ? App.context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Draws the activity's window into a bitmap; without the status bar when withStatusBar is false.
     */
    public Bitmap getScreenshot(Activity activity, boolean withStatusBar) {
        View decor = activity.getWindow().getDecorView();
        // Sizes are held at least 1 because Bitmap.createBitmap rejects a zero width or height, as
        // before the first layout pass.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The crop start is clamped to height - 1 so at least one row remains. For example, a
        // 1920-px window with a 72-px status bar yields a bitmap 1848 rows tall, starting at row
        // 72.
        int top = withStatusBar ? 0 : Math.min(getStatusBarHeight(), height - 1);
        return top == 0 ? bitmap : Bitmap.createBitmap(bitmap, 0, top, width, height - top);
    }
}
