// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (the chat service cannot be reached here).
// connect answers through the callback on the main thread, unread counts are kept in memory (no
// messages arrive, so they stay 0), and the chat screens are the app's own activities, opened
// through rong://<package>/... intents as the real kit does.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static RongIMClient.ConnectionStatusListener statusListener;

    private final Map<Conversation.ConversationType, Integer> unreadCounts = new EnumMap<>(Conversation.ConversationType.class);
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    private boolean connected;
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return instance;
    }

    /** Nothing to set up: there is no app key or native library behind this stand-in. */
    public static void init(Context context) {
    }

    /**
     * An empty token is refused (onTokenIncorrect); any other token connects. There is no token
     * service here, so the token itself stands for the connected user id.
     */
    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    if (callback != null) callback.onTokenIncorrect();
                    return;
                }
                instance.connected = true;
                if (statusListener != null) {
                    statusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
                if (callback != null) callback.onSuccess(token);
            }
        });
        return instance;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /** Delivers a connection status (e.g. KICKED_OFFLINE_BY_OTHER_CLIENT) to the registered listener, as the service would. */
    public static void deliverStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) statusListener.onChanged(status);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void setMessageAttachedUserInfo(boolean state) {
        messageAttachedUserInfo = state;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        if (context == null || TextUtils.isEmpty(targetUserId)) {
            throw new IllegalArgumentException("context and targetUserId are required");
        }
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetUserId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        start(context, builder.build());
    }

    /** The map holds conversation type names and whether each is shown aggregated. */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist");
        if (supportedConversation != null) {
            for (Map.Entry<String, Boolean> entry : supportedConversation.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        start(context, builder.build());
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Registers the observer and posts the current unread count of the given types to it. */
    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        if (observer == null || types == null || types.length == 0) {
            throw new IllegalArgumentException("observer and conversation types are required");
        }
        unreadObservers.put(observer, types);
        final int count = unreadCount(types);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (unreadObservers.containsKey(observer)) observer.onCountChanged(count);
            }
        });
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    /** Disconnects and drops every unread observer. */
    public void logout() {
        connected = false;
        unreadObservers.clear();
    }

    private int unreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation.ConversationType type : types) {
            Integer n = unreadCounts.get(type);
            if (n != null) count += n;
        }
        return count;
    }
}
