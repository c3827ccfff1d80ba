/*
 * Shows a short toast with the application context, re-posting the call to the main looper when
 * invoked from another thread.
 */
package com.yq008.basepro.widget;

import android.os.Handler;
import android.os.Looper;

import com.yq008.basepro.App;

/**
 * Short text toast on App.context; safe to call from any thread.
 */
public class Toast {

    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.widget.Toast.makeText(App.context, msg, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            // The re-posted call runs on the main thread and takes the first branch.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
        }
    }
}
