/*
 * Covers the login screen's two pages and the phone-binding screen, against fixed accounts on the
 * test server. Each test starts logged out and reaches the login screen from the home Mine tab, or
 * starts the bind screen directly. It fills fields and taps buttons, then checks the toast shown,
 * the next activity started and the app's stored user. SMS codes are read back from the server
 * with lastCode rather than guessed.
 */
package com.zenvifen.ysy_member.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.LoginYodBindActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.fragment.LoginPhoneFragment;
import com.zenvifen.ysy_member.fragment.LoginYodFragment;

import org.junit.Test;

/** Jobs 2, 3 and 4: phone + SMS code login, Yod account login, binding a phone to a Yod account. */
public class LoginTest extends AccountCase {

    /** From home, the Mine tab asks to log in; the login screen opens on the phone page. */
    private static LoginActivity openLogin() throws Exception {
        // AppTestCase logs out before each test, so tapping the tab starts the login screen
        // instead of showing the page.
        MainActivity home = home();
        tapText(home, "我的");
        Activity login = next(home);
        assertTrue(login instanceof LoginActivity);
        return (LoginActivity) login;
    }

    @Test
    public void phoneAndSmsCodeLogIn_wrongCodeRefused() throws Exception {
        LoginActivity login = openLogin();
        View page = fragment(login, LoginPhoneFragment.class).getView();
        type(page, R.id.edit_phone, "13800000001");
        tap(page.findViewById(R.id.codeButton));
        waitForToast("验证码发送成功");
        // The server records the code it sent to this number, so the test can enter the right one
        // later.
        String code = server.lastCode("13800000001");

        // Picks a code sure to differ from the one sent: if the sent code is "000000", "111111" is
        // typed, and otherwise "000000".
        type(page, R.id.edit_password, code.equals("000000") ? "111111" : "000000");
        tap(page.findViewById(R.id.btn_login));
        waitForToast("验证码错误");
        // A refused code must leave the app logged out.
        assertFalse(user().isLogin());

        type(page, R.id.edit_password, code);
        tap(page.findViewById(R.id.btn_login));
        Activity home = next(login);
        assertTrue(home instanceof MainActivity);
        // Logging in closes the login screen as it starts home.
        assertTrue(login.isFinishing());
        assertTrue(user().isLogin());
        assertEquals("13800000001", user().getTelPhone());
        // Phone and token are the values the server holds for this fixture account.
        assertEquals("token-u1", user().getToken());
        // then the profile and points are fetched
        waitFor(() -> "120".equals(user().getIntegral()));
    }

    @Test
    public void phoneLoginChecksInputBeforeAsking() throws Exception {
        LoginActivity login = openLogin();
        View page = fragment(login, LoginPhoneFragment.class).getView();
        // Seven digits fail the app's format check before any request.
        type(page, R.id.edit_phone, "1380000");
        tap(page.findViewById(R.id.codeButton));
        waitForToast("手机号码格式有误");
        type(page, R.id.edit_phone, "13800000001");
        // A two-digit code fails the length check before the server is asked.
        type(page, R.id.edit_password, "12");
        tap(page.findViewById(R.id.btn_login));
        waitForToast("验证码格式有误");
        // an unknown number gets no code
        type(page, R.id.edit_phone, "13899999999");
        tap(page.findViewById(R.id.codeButton));
        waitForToast("该手机号未注册");
        // The server refused the unknown number, so it holds no code for it.
        assertNull(server.lastCode("13899999999"));
    }

    @Test
    public void yodAccountLogsIn() throws Exception {
        LoginActivity login = openLogin();
        // Switches to the account-and-password page by its tab label.
        tapText(login, "云帆账号登录");
        View page = fragment(login, LoginYodFragment.class).getView();
        type(page, R.id.edit_phone, "yod_bob");
        type(page, R.id.edit_password, "yod222");
        tap(page.findViewById(R.id.btn_login));
        Activity home = next(login);
        assertTrue(home instanceof MainActivity);
        assertEquals("13800000002", user().getTelPhone());
        assertEquals("token-u2", user().getToken());
    }

    @Test
    public void yodLoginErrors_unboundAccountGoesToBindScreen() throws Exception {
        LoginActivity login = openLogin();
        tapText(login, "云帆账号登录");
        View page = fragment(login, LoginYodFragment.class).getView();
        tap(page.findViewById(R.id.btn_login));
        waitForToast("请输入遥点账号");

        type(page, R.id.edit_phone, "yod_bob");
        type(page, R.id.edit_password, "wrong1");
        tap(page.findViewById(R.id.btn_login));
        waitForToast("账号或密码错误");
        // peek leaves the queue untouched; null means a wrong password starts no screen.
        assertNull(shadowOf(login).peekNextStartedActivity());

        type(page, R.id.edit_phone, "yod_carol");
        type(page, R.id.edit_password, "yod333");
        tap(page.findViewById(R.id.btn_login));
        // This account exists but has no phone bound, so the app moves to the bind screen instead
        // of logging in.
        waitForToast("请先绑定手机号");
        assertTrue(next(login) instanceof LoginYodBindActivity);
        assertFalse(user().isLogin());
    }

    @Test
    public void bindScreenSendsCodeAndChecksInput() {
        // Started directly, not through the login screen.
        Activity bind = start(LoginYodBindActivity.class, new Intent().putExtra("", "yod333"));
        tap(bind, R.id.codeButton);
        waitForToast("手机号码格式有误");
        type(bind, R.id.edit_phone, "13900000004");
        tap(bind, R.id.codeButton);
        waitForToast("验证码发送成功");
        assertNotNull(server.lastCode("13900000004"));
        // The send button is disabled once a code has gone out.
        assertFalse(bind.findViewById(R.id.codeButton).isEnabled());
        type(bind, R.id.edit_password, "12");
        tap(bind, R.id.btn_login);
        waitForToast("验证码格式有误");
    }
}
