package com.yq008.basepro.applib;

import com.yq008.basepro.App;
import com.yq008.basepro.http.Logger;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;

/**
 * Application of apps built on basepro: sets up the library in the main process.
 */
public class AppApplication extends App {

    @Override
    public void onCreate() {
        // Before super.onCreate(): App.onCreate runs initData(), whose start-up work may already
        // send requests or lay out views.
        context = getApplicationContext();
        if (getPackageName().equals(AppHelper.getInstance().getProcessName(android.os.Process.myPid()))) {
            Logger.setDebug(isDebug);
            AutoLayoutConifg.getInstance().init(this);
        }
        super.onCreate();
    }
}
