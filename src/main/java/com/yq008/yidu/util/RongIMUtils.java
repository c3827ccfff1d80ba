/*
 * Wraps RongIM calls for connecting with a token, setting user info, opening chat screens,
 * unread-count observers and logout. It also installs a connection-status listener that logs the
 * user out when the account is used elsewhere. The wrappers other than connect check
 * RongIM.getInstance() and silently do nothing if it is null. RongIMConnectCallback gives empty
 * defaults, so callers override only the events they need.
 */
package com.yq008.yidu.util;

import android.content.Context;
import android.content.Intent;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.ui.login.LoginIndexAct;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIMUtils {
    /**
     * Connects without anyone receiving the result.
     */
    public static void connect(Context context, String token) {
        connect(context, token, null);
    }

    public static void connect(Context context, String token, RongIMConnectCallback callback) {
        // Connects only when the current process name equals the package name, which is the app's
        // main process. In any other process nothing happens and the callback is never called.
        if (context.getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(context.getApplicationContext()))) {
            /**
             * 建立与服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                // Each event is forwarded only when a callback was given.
                @Override
                public void onTokenIncorrect() {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                }

                @Override
                public void onSuccess(String userId) {
                    if (callback != null) {
                        callback.onSuccess(userId);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    if (callback != null) {
                        callback.onError(errorCode);
                    }
                }
            });
        }
    }

    /**
     * 刷新用户缓存数据。
     *
     * @param userInfo 需要更新的用户缓存数据。
     */
    public static void setCurrentUserInfo(UserInfo userInfo) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setCurrentUserInfo(userInfo);
        }
    }

    /**
     * 设置消息体内是否携带用户信息。
     *
     * @param state 是否携带用户信息，true 携带，false 不携带。
     */
    public static void setMessageAttachedUserInfo(boolean state) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setMessageAttachedUserInfo(state);
        }
    }

    /**
     * 启动单聊界面。
     *
     * @param context      应用上下文。
     * @param targetUserId 要与之聊天的用户 Id。
     * @param title        聊天的标题。
     */
    public static void startPrivateChat(Context context, String targetUserId, String title) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startPrivateChat(context, targetUserId, title);
        }
    }

    /**
     * 启动会话列表界面。
     *
     * @param context       应用上下文。
     * @param supportedName 需要支持的会话类型名称。
     * @param isGathered    需要支持的会话类型是否聚合显示。
     */
    public static void startConversationList(Context context, String supportedName, boolean isGathered) {
        // Builds a one-entry map from the conversation type name to whether that type is shown
        // gathered.
        if (RongIM.getInstance() != null) {
            Map<String, Boolean> map = new HashMap<>();
            map.put(supportedName, isGathered);
            RongIM.getInstance().startConversationList(context, map);
        }
    }

    /**
     * Opens the list for private conversations only, not gathered.
     */
    public static void startConversationList(Context context) {
        startConversationList(context, Conversation.ConversationType.PRIVATE.getName(), false);
    }

    public static void setConnectionStatusListener(Context context) {
        if (RongIM.getInstance() != null) {
            // The listener keeps the given context so it can start the login screen later.
            RongIM.setConnectionStatusListener(new MyConnectionStatusListener(context));
        }
    }

    public static void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... conversationTypes) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, conversationTypes);
        }
    }

    public static void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
        }
    }

    public static void logout() {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
        }
    }

    /**
     * Abstract only so it must be subclassed. Every event defaults to doing nothing.
     */
    public static abstract class RongIMConnectCallback extends RongIMClient.ConnectCallback {
        @Override
        public void onTokenIncorrect() {
        }

        @Override
        public void onSuccess(String userid) {
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }
    }

    private static class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
        private Context context;

        public MyConnectionStatusListener(Context context) {
            this.context = context;
        }

        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            // Only a kick caused by a login on another device is acted on; every other status is
            // ignored.
            switch (connectionStatus) {
                //用户账户在其他设备登录，本机会被踢掉线
                case KICKED_OFFLINE_BY_OTHER_CLIENT:
                    // In this order: an error toast, the local login is cleared through
                    // User.loginOut, RongIM logs out, and the login screen opens.
                    MyToast.showError("您的账号在其他地方登录");
                    User.loginOut(null);
                    RongIMUtils.logout();
                    context.startActivity(new Intent(context, LoginIndexAct.class));
                    break;
                default:
                    break;
            }
        }
    }
}
