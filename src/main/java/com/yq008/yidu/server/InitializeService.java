package com.yq008.yidu.server;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.yq008.yidu.db.dao.UserDao;
import com.yq008.yidu.util.LocationUtil;

import io.rong.imkit.RongIM;

/**
 * Start-up work off the main thread. It is started by MyApp and again by LaunchAct, so every step
 * may run twice.
 */
public class InitializeService extends IntentService {
    private static final String ACTION_INIT = "com.yq008.yidu.server.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context, Intent intent) {
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !ACTION_INIT.equals(intent.getAction())) return;
        final Context context = getApplicationContext();
        // Opens (on first start creates) the user database here rather than on the launch screen.
        new UserDao();
        // The IM kit and the location client want the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RongIM.init(context);
                LocationUtil.init(context);
            }
        });
    }
}
