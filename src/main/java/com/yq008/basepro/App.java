/*
 * Stores the application context in a static field at startup, and runs initData only in the
 * process whose name equals the package name; setIsDebug also turns on Log printing.
 */
package com.yq008.basepro;

import android.app.Application;
import android.content.Context;

import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.log.Log;

public class App extends Application {

    public static boolean isDebug = false;
    public static Context context;

    @Override
    public void onCreate() {
        context = getApplicationContext();
        // 仅在主进程中初始化数据
        if (getApplicationContext().getPackageName().equals(AppHelper.getInstance().getProcessName(android.os.Process.myPid())))
            initData();
        super.onCreate();
    }

    public void initData() {

    }

    /**
     * This only ever switches Log printing on; passing false leaves Log.isPrint unchanged.
     */
    public void setIsDebug(boolean isDebug) {
        App.isDebug = isDebug;
        if (App.isDebug)
            Log.isPrint = true;
    }


}
