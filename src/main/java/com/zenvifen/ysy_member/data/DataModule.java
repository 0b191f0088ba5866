package com.zenvifen.ysy_member.data;

import com.zenvifen.ysy_member.common.session.UserSession;

/**
 * The app's user data: the session's user while one is logged in, else one shared empty user
 * (whose fields read their stored values), which a login fills and hands to the session.
 */
public class DataModule {
    private static final DataModule INSTANCE = new DataModule();

    private final UserInfo userInfo = new UserInfo();

    public static DataModule getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        UserInfo sessionUser = UserSession.getInstance().getUserInfo();
        // While the session has a user, the shared one is never returned, so every read, fill and
        // clear goes to the session's user instead.
        return sessionUser != null ? sessionUser : userInfo;
    }

    public void clearUserInfo() {
        // Clears the session's user when one is logged in, and the shared one only when none is.
        getUserInfo().clear();
    }
}
