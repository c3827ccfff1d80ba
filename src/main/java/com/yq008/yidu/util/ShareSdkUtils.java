/*
 * Wraps ShareSDK for third-party login and for a fixed share panel. login resets any earlier
 * authorization, then installs a listener that forwards each outcome and closes an optional
 * progress dialog, then requests the user's info. showShare fills a one-click share with fixed
 * content and shows it.
 */
package com.yq008.yidu.util;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.yidu.listener.shareSdk.ShareSDKPlatformAction;

import java.util.HashMap;

public class ShareSdkUtils {

    /**
     * name selects the platform through ShareSDK.getPlatform. platformAction and dialog may each
     * be null.
     */
    public static void login(String name, final ShareSDKPlatformAction platformAction, final MyDialog dialog) {
        Platform platform = ShareSDK.getPlatform(name);
        // 先移除之前的授权
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                if (platformAction != null) platformAction.onComplete(platform, action, hashMap);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // 移除授权
                platform.removeAccount(true);
                if (platformAction != null) platformAction.onError(platform, action, throwable);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (platformAction != null) platformAction.onCancel(platform, action);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });

        // Passing null requests the authorized user's own info. The result arrives through the
        // listener above, which is why the listener is set before this call.
        platform.showUser(null);
    }


    /**
     * The image, title, text, links, comment and site are fixed in code, so every call shares the
     * same content and only the context varies.
     */
    public static void showShare(Context context) {
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setImageUrl("https://www.share-host.example/Uploads/Hospital/20170825/599f93f96b678.png");

// title标题
        oks.setTitle("分享");
// titleUrl是标题的网络链接
        oks.setTitleUrl("http://sharesdk.cn");
// text是分享文本
        oks.setText("我是分享文本");
// url是分享链接
        oks.setUrl("http://sharesdk.cn");
// comment是我对这条分享的评论
        oks.setComment("我是测试评论文本");
// site是分享此内容的网站名称
        oks.setSite("分享");
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");


// 启动分享GUI
        oks.show(context);
    }

}
