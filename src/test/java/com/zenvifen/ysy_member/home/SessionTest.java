/*
 * Checks session handling on the home screen. A valid token at start opens nothing and keeps the
 * session, while a token replaced after login sends the user to login and ends the session. A
 * screen whose own request meets that token does the same, and the switch entry on the 我的 tab
 * clears the token, sends a view intent and finishes the home screen.
 */
package com.zenvifen.ysy_member.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.my.collection.MyCollectionActivity;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.DataModule;

import org.junit.Test;

/** Job 8: the token check at start, the forced re-login on a token-invalid answer, and log out. */
public class SessionTest extends HomeTestCase {

    /** Logs in, then leaves the app holding a token the server no longer knows. */
    private static void loginWithStaleToken() {
        login("13800000001");
        // Only the stored token is overwritten after a real login, so the app still holds a
        // logged-in user while the server no longer knows its token.
        DataModule.getInstance().getUserInfo().setToken("token-expired");
    }

    @Test
    public void tokenCheckAtStartKeepsAValidSessionAndEndsAStaleOne() {
        login("13800000001");
        MainActivity home = home();
        settle();
        // After settling with a valid token, no activity has been started.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(UserSession.getInstance().isLoggedIn());

        loginWithStaleToken();
        home = home();
        assertEquals(LoginActivity.class.getName(), openedClass(home));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aTokenInvalidAnswerLogsOutAndOpensLogin() {
        loginWithStaleToken();
        // Unlike the start-time check in the first test, this start must leave the session alone,
        // since the tab and the collection entry are still used afterwards.
        MainActivity home = home(new Intent().putExtra("extra_not_check_update", true).putExtra("extra_back_from_log_in", true));
        tapTab(home, "我的");
        home.findViewById(R.id.layout_my_collection).performClick();
        Intent collection = opened(home);
        assertEquals(MyCollectionActivity.class.getName(), collection.getComponent().getClassName());

        // The collection screen is started with the intent home produced, so its own request is
        // the one that meets the stale token.
        Activity page = start(MyCollectionActivity.class, collection);
        assertEquals(LoginActivity.class.getName(), openedClass(page));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void switchPresidentHandsOverToTheCompanionAppAndClosesTheApp() {
        login("13800000001");
        MainActivity home = home();
        tapTab(home, "我的");
        home.findViewById(R.id.layout_switch_president).performClick();

        Intent companion = opened(home);
        assertEquals(Intent.ACTION_VIEW, companion.getAction());
        assertEquals("memberapp://jump.example/frommember", companion.getDataString());
        // The token is cleared to an empty string, not left null.
        assertEquals("", DataModule.getInstance().getUserInfo().getToken());
        assertTrue(home.isFinishing());
    }
}
