/*
 * Shows short toasts on App.context: showOk and both showError forms all pass their text to show,
 * which displays the toast at once when called on the main thread and otherwise posts it to a
 * Handler on the main looper.
 */
package com.yq008.basepro.applib.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yq008.basepro.App;

/**
 * Short toasts for a success or an error; callable from any thread.
 */
public class MyToast {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showOk(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }

    public static void showError(int resId) {
        // The resource id is turned into text here, on the caller's thread, before any posting.
        show(App.context.getString(resId));
    }

    private static void show(final String msg) {
        // Comparing loopers decides whether the toast can be made right away or must be queued on
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
