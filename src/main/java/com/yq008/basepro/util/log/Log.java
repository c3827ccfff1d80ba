package com.yq008.basepro.util.log;

/**
 * Library log; prints only while isPrint is true (App.setIsDebug(true) turns it on).
 */
public class Log {
    private static final String TAG = "basepro";
    private static final int CHUNK = 3000;

    public static boolean isPrint = false;

    public static void e(Throwable e) {
        if (isPrint && e != null) android.util.Log.e(TAG, e.toString(), e);
    }

    /**
     * Logs text (request/response JSON) in chunks, since logcat cuts long lines.
     */
    public static void json(String tag, String text) {
        if (!isPrint || text == null) return;
        for (int i = 0; i < text.length(); i += CHUNK) {
            android.util.Log.d(tag, text.substring(i, Math.min(text.length(), i + CHUNK)));
        }
    }
}
