// Stand-in for Easemob IM's EMClient (com.hyphenate.chat): this device's client of the in-process IM
// service (ImCloud): sign-in with a user id and token, the managers, connection listeners. Results
// and events reach the app on the main thread, after the call returns, as the SDK's would.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The service runs in this process, so there is nothing to connect or load. */
    public void init(Context context, EMOptions options) {
    }

    public void loginWithToken(String userName, String token, EMCallBack callback) {
        int code = 0;
        String error = null;
        synchronized (this) {
            if (currentUser != null) {
                code = ImCloud.USER_ALREADY_LOGIN;
                error = "already logged in as " + currentUser;
            } else if (userName == null || userName.isEmpty() || token == null || token.isEmpty()) {
                code = ImCloud.USER_AUTHENTICATION_FAILED;
                error = "user id or token is empty";
            } else if (!ImCloud.accepts(userName, token)) {
                code = ImCloud.USER_AUTHENTICATION_FAILED;
                error = "token is not valid";
            } else {
                currentUser = userName;
                ImCloud.user(userName);
            }
        }
        if (code == 0) {
            post(callback::onSuccess);
            for (EMConnectionListener l : connectionListeners) post(l::onConnected);
        } else {
            int c = code;
            String e = error;
            post(() -> callback.onError(c, e));
        }
    }

    /** Signing out takes the user out of its chat rooms; unbindToken also drops its push token. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        String user;
        synchronized (this) {
            user = currentUser;
            currentUser = null;
        }
        if (user != null) ImCloud.signOut(user, unbindToken);
        if (callback != null) post(callback::onSuccess);
    }

    /**
     * Nothing is kept across process restarts in this stub, so this equals isLoggedIn; the SDK's
     * answers whether an earlier login can be resumed automatically.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * Here being signed in counts as connected; the SDK's reports whether its link to the IM
     * server is up, which can drop while the user stays logged in.
     */
    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * The token is only stored on the user's record in the in-process service, and nothing happens
     * when nobody is signed in; the SDK's sends it to its server so push can reach this device.
     */
    public void sendHMSPushTokenToServer(String token) {
        String user = currentUser;
        if (user != null) {
            synchronized (ImCloud.class) {
                ImCloud.user(user).pushToken = token;
            }
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /** The signed-in user's record in the service; fails with USER_NOT_LOGIN when nobody is. */
    static ImCloud.User signedIn() throws HyphenateException {
        String user = INSTANCE.currentUser;
        if (user == null) throw new HyphenateException(ImCloud.USER_NOT_LOGIN, "not logged in");
        return ImCloud.user(user);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> void succeed(EMValueCallBack<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static void fail(EMValueCallBack<?> callback, HyphenateException e) {
        if (callback != null) post(() -> callback.onError(e.getErrorCode(), e.getDescription()));
    }
}
