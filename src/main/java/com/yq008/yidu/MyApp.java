/*
 * Application subclass that sets the debug and logging flags, starts the share and push libraries
 * when created, and installs MultiDex when its base context is attached. The rest of the setup
 * goes to initData, which starts InitializeService with an Intent.
 */
package com.yq008.yidu;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;
import com.yq008.basepro.applib.AppApplication;
import com.yq008.basepro.http.Logger;
import com.yq008.yidu.server.InitializeService;

public class MyApp extends AppApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate, so any base-class setup that runs there already sees the
        // flag.
        setIsDebug(true);
        super.onCreate();
        Logger.setDebug(false);
        //初始化ShareSDK
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        //初始化JPush
        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);            // 初始化 JPush

    }

    @Override
    public void initData() {
        //开启线程服务去初始化一些引用
        InitializeService.start(context, new Intent(context,InitializeService.class));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so that it comes before any class from a
        // secondary dex file is loaded.
        MultiDex.install(this);
    }
}
