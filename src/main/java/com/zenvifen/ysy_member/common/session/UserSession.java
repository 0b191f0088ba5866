/*
 * Holds the logged-in user as a lazily created singleton and tells the inherited listeners about
 * login state. login stores the user, flags the session logged in, notifies listeners and saves
 * the user as JSON under "user_entity"; logout clears both and calls the logout listener. init
 * must run first at startup to restore a saved user, where an empty stored string means no
 * session.
 */
package com.zenvifen.ysy_member.common.session;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.util.SpUtil;

public class UserSession extends ListenerGroup {
    public static UserSession instance;
    private UserInfo userInfo;
    private boolean loggedIn = false;
    private Context context;


    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    private void applyUser(UserInfo userInfo) {
        applyUserWithFlag(userInfo, true);
    }

    private void applyUserWithFlag(UserInfo userInfo, boolean enabled) {
        applyUserWithSteps(userInfo, enabled, 0);
    }

    // key 为 0 时通知全部监听器
    private void applyUserWithSteps(UserInfo userInfo, boolean enabled, Integer... keys) {
        this.userInfo = userInfo;
        if (!enabled) return;
        for (Integer key : keys) {
            if (key == 0) {
                setEnabledAll(loggedIn);
                break;
            }
            setEnabled(loggedIn, key);
        }
    }

    public void login(UserInfo userInfo) {
        loginWithFlag(userInfo, true);
    }

    public void loginWithFlag(UserInfo userInfo, boolean enabled) {
        loginWithSteps(userInfo, enabled, 0);
    }

    public void loginWithSteps(UserInfo userInfo, boolean enabled, Integer... keys) {
        loggedIn = true;
        applyUserWithSteps(userInfo, enabled, keys);
        // The user is saved only after listeners have been switched, so they run before it reaches
        // storage.
        SpUtil.putString("user_entity", JSON.toJSONString(userInfo));
    }

    public void logout() {
        loggedIn = false;
        // applyUser uses key 0, so every listener is switched with false, because loggedIn was
        // cleared first.
        applyUser((UserInfo) null);
        SpUtil.putString("user_entity", "");
        if (logoutListener != null) {
            logoutListener.onLogout();
        }
    }

    public void init(Context context) {
        this.context = context;
        String userStr = SpUtil.getString2("user_entity", "");
        loggedIn = false;
        // A saved user re-enables all listeners, just as a fresh login does.
        if (!TextUtils.isEmpty(userStr)) {
            userInfo = JSON.parseObject(userStr, UserInfo.class);
            loggedIn = true;
            applyUser(userInfo);
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public interface LogoutListener{
        void onLogout();
    }

    private LogoutListener logoutListener;

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }
}
