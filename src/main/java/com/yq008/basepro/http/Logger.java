/*
 * Gates the engine's debug logging: d writes to logcat under the tag Http only after
 * setDebug(true).
 */
package com.yq008.basepro.http;

import android.util.Log;

/**
 * Log switch of the request engine.
 */
public class Logger {
    private static final String TAG = "Http";
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    static void d(String msg) {
        if (debug) Log.d(TAG, msg);
    }
}
