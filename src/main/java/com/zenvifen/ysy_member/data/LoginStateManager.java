/*
 * Coordinates the app's logout, forced re-login and chat (IM) login through one enum singleton.
 * doExit stores the current user's ID as the last user, clears the user info, logs out of IM and
 * ends the user session, in that order. reLogin runs doExit and then opens the login screen from
 * the current activity. loginIm signs in to the chat service with the stored user ID and IM
 * password. On success it marks the user as chat-logged-in, loads conversations and requests the
 * message contact list, whose completion refreshes unread counts.
 */
package com.zenvifen.ysy_member.data;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.log.Logger;
import com.zenvifen.ysy_member.YWApplication;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.message.viewmodel.MessageCenterManager;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;

public enum LoginStateManager {
    INSTANCE;

    public static LoginStateManager getInstance() {
        return INSTANCE;
    }

    public void doExit() {
        UserInfo userInfo = DataModule.getInstance().getUserInfo();

        // The ID is read and saved before clearUserInfo runs, and only when the user is logged in
        // with a non-empty ID, so a logged-out state never overwrites LAST_USER_ID.
        if (userInfo.isLogin() && !TextUtils.isEmpty(userInfo.getId())) {
            // 保存上一次登录用户的ID
            SpHandler.getInstance().putValue(SpKeys.LAST_USER_ID, userInfo.getId());
        }

        DataModule.getInstance().clearUserInfo();
        // IM logout comes before the session logout; logoutIm catches its own exceptions, so
        // UserSession.logout is still reached if the chat logout throws.
        logoutIm();
        UserSession.getInstance().logout();
    }

    /**
     * 重新登录
     */
    public void reLogin() {
        doExit();

        // With no current activity there is nothing to start LoginActivity from, so the invalid
        // flag is not set either.
        if (YWApplication.getInstance().getCurrentActivity() != null) {
            // The flag is set after doExit, on whatever user info DataModule returns at that
            // point.
            DataModule.getInstance().getUserInfo().setInvalid(true);
            IntentNavigator.openActivity(YWApplication.getInstance().getCurrentActivity(), LoginActivity.class);
        }
    }

    public void loginIm() {
        final UserInfo userInfo = DataModule.getInstance().getUserInfo();
        // The IM account name is the user ID in lower case, so getId must return non-null here;
        // the ID is not checked before toLowerCase is called.
        ChatManager.getInstance().login2(userInfo.getId().toLowerCase(), userInfo.getEmPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                Logger.log("login IM success");
                userInfo.setChatLogin(true);
                EMClient.getInstance().chatManager().getAllConversations();
                EMClient.getInstance().chatManager().loadAllConversations();

                // The contact list is requested only after a successful login and after
                // conversations are loaded, so the unread refresh it triggers runs against loaded
                // conversations.
                requestChatContactList();
            }

            @Override
            public void onError(int i, String s) {
                // A failed login resets the chat-login flag, so code checking it sees the user as
                // not signed in to IM.
                userInfo.setChatLogin(false);
                Logger.log("login IM error, code: " + i + ", msg: " + s);
            }

            @Override
            public void onProgress(int i, String s) {
                Logger.log("login IM progress, progress: " + i + ", status: " + s);
            }
        });
    }

    private void logoutIm() {
        try {
            // The first argument is passed as true; any exception thrown by the call is caught
            // below and only logged.
            ChatManager.getInstance().logout2(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Logger.log("logout IM success");
                }

                @Override
                public void onError(int i, String s) {
                    Logger.logFormat("logout IM error: " + s, new Object[0]);
                }

                @Override
                public void onProgress(int i, String s) {
                    Logger.logFormat("logout IM progress, progress: " + i + ", status: " + s, new Object[0]);
                }
            });
        } catch (Exception e) {
            Logger.logFormat("logout IM exception for " + e.getMessage(), new Object[0]);
        }
    }

    private void requestChatContactList() {
        MessageCenterManager.getInstance().loadMessageUsers(new BaseObserver<RequestRet>() {

            @Override
            public void onComplete() {
                // The super call runs first, then unread counts are refreshed once the
                // contact-list request completes.
                super.onComplete();

                // 刷新未读消息数
                MessageCenterManager.getInstance().updateUnreadCounts();
            }

            @Override
            protected boolean isHandleTokenInvalid() {
                return false;
            }
        });
    }

}
