// Stand-in for com.hyphenate.chat.EMClient (Easemob/Hyphenate chat SDK 3.2.x, not served; the real one
// is native and talks to a chat server). This one works only in memory: login and logout succeed
// locally and callbacks run on the calling thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.util.PathUtil;

import java.io.File;

/**
 * Entry point of the chat client.
 */
public class EMClient {
    /** Error code for a login while a user is already logged in. */
    private static final int USER_ALREADY_LOGIN = 200;

    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager();
    private EMOptions options;
    private String currentUser;

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
        PathUtil.getInstance().setBaseDir(new File(context.getFilesDir(), "chat"));
    }

    public void login(String username, String password, EMCallBack callback) {
        synchronized (this) {
            if (currentUser != null) {
                callback.onError(USER_ALREADY_LOGIN, "User is already logged in");
                return;
            }
            currentUser = username;
        }
        callback.onSuccess();
    }

    /**
     * unbindToken is ignored in this stub; in the SDK, true also unbinds the device's push token.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        chatManager.clear();
        callback.onSuccess();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** The logged-in user, or "" when nobody is logged in. */
    synchronized String currentUser() {
        return currentUser != null ? currentUser : "";
    }
}
