package com.yq008.yidu.listener.shareSdk;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.yq008.basepro.applib.widget.dialog.MyToast;

import java.util.HashMap;

/**
 * ShareSDK authorisation callback where callers override only onComplete. Errors and cancels show
 * a toast. ShareSdkUtils calls these on the main thread.
 */
public abstract class ShareSDKPlatformAction implements PlatformActionListener {

    @Override
    public abstract void onComplete(Platform platform, int action, HashMap<String, Object> hashMap);

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        MyToast.showError("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        MyToast.showError("取消授权");
    }
}
