/*
 * Covers registration and three ways to reset a password. These are the register screen opened
 * from the Mine page, the same screen in reset mode for a logged-in user, the separate reset
 * screen, and the verify-code screen given a password up front. Each test drives a screen and
 * reads SMS codes back from the test server. It then checks the result on the server by logging in
 * with the password through passwordWorks, not by the app's own state.
 */
package com.zenvifen.ysy_member.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.ResetPwdActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.login.ui.RegisterActivity;
import com.zenvifen.ysy_member.business.login.ui.VerifyCodeActivity;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.service.LoginService;

import org.junit.Test;

import java.time.Duration;

/** Jobs 6 and 7: register, and reset the password. */
public class RegisterTest extends AccountCase {

    /** Whether the stand-in accepts the phone number and password. */
    private static boolean passwordWorks(String phone, String password) {
        // Holds true on success, false on error, and null while waiting.
        final Object[] answer = new Object[1];
        // Calls the login service directly, outside any screen. The success lambda stores true and
        // the error lambda false, so any refusal by the server reads as false.
        AppServiceManage.getInstance().getService(LoginService.class).login(phone, password)
                .subscribe(ok -> answer[0] = true, error -> answer[0] = false);
        waitFor(() -> answer[0] != null);
        return (Boolean) answer[0];
    }

    @Test
    public void registerWithPhoneCodePasswordAndTerms() throws Exception {
        MainActivity home = home();
        // Swiping avoids the tab, which opens the login screen for a logged-out user, and shows
        // the logged-out page with its register link.
        swipeToMine(home);
        tap(home, R.id.registerText);
        Activity register = next(home);
        assertTrue(register instanceof RegisterActivity);

        type(register, R.id.edit_phone, "13900000006");
        // Asks for the code; the test then waits until the server has recorded one for this
        // number.
        tap(register, R.id.text_counter);
        waitFor(() -> server.lastCode("13900000006") != null);
        type(register, R.id.edit_sms_code, server.lastCode("13900000006"));
        type(register, R.id.edit_password, "secret6");

        // The agreement box starts ticked, as the toast below shows, so this tap clears it and the
        // next tap ticks it again.
        tap(register, R.id.check_signin_agreement);
        tap(register, R.id.btn_signin_next);
        waitForToast("您还未同意协议条款");
        // The refused attempt leaves the app logged out.
        assertFalse(user().isLogin());

        tap(register, R.id.check_signin_agreement);
        tap(register, R.id.btn_signin_next);
        waitFor(register::isFinishing);
        waitFor(() -> user().isLogin()); // the session logs in when the points answer, after the screen closes
        assertEquals("13900000006", user().getTelPhone());
        // Reads the stored phone back from the server with the new token, so the account is
        // checked on the server and not just in the app.
        assertEquals("13900000006", serverUser(user().getToken()).getTelphone());
        // The password set during registration must let the server log the number in.
        assertTrue(passwordWorks("13900000006", "secret6"));
    }

    @Test
    public void registerRefusesBadInput() throws Exception {
        // Started directly, so no Mine page or session is involved.
        Activity register = start(RegisterActivity.class, new Intent());
        // The checks come in order: phone format, whether the number is taken, code length,
        // password length, and only then the server's check of the code.
        type(register, R.id.edit_phone, "1390000");
        tap(register, R.id.text_counter);
        waitForToast("手机号码格式不正确");
        // a number already registered gets no code
        type(register, R.id.edit_phone, "13800000001");
        tap(register, R.id.text_counter);
        waitForToast("该手机号已注册");
        type(register, R.id.edit_phone, "13900000007");
        type(register, R.id.edit_sms_code, "12");
        tap(register, R.id.btn_signin_next);
        waitForToast("验证码长度不正确");
        // Six digits pass the length check, but the password field is still empty, so the next
        // refusal is about the password.
        type(register, R.id.edit_sms_code, "123456");
        tap(register, R.id.btn_signin_next);
        waitForToast("密码长度不正确");
        type(register, R.id.edit_password, "secret7");
        tap(register, R.id.btn_signin_next);
        // 123456 was never sent to this number, so the server refuses it.
        waitForToast("验证码错误");
        assertFalse(user().isLogin());
    }

    @Test
    public void resetPasswordFromMine() throws Exception {
        // Logs in through the service first, so the Mine page shows the reset row of a logged-in
        // user.
        login("13800000002"); // no promoter status
        MainActivity home = home();
        tapText(home, "我的");
        tap(home, R.id.layout_reset_pwd);
        Activity reset = next(home);
        assertTrue(reset instanceof RegisterActivity);
        // In reset mode the register screen fills in the logged-in user's phone and locks the
        // field.
        EditText phone = reset.findViewById(R.id.edit_phone);
        assertEquals("13800000002", phone.getText().toString());
        assertFalse(phone.isEnabled());

        tap(reset, R.id.text_counter);
        waitFor(() -> server.lastCode("13800000002") != null);
        type(reset, R.id.edit_sms_code, server.lastCode("13800000002"));
        type(reset, R.id.edit_password, "newpass1");
        tap(reset, R.id.btn_signin_next);
        // The screen closes after the server accepts the reset, and the new password is then
        // checked on the server.
        waitFor(reset::isFinishing);
        assertTrue(passwordWorks("13800000002", "newpass1"));
    }

    @Test
    public void resetPasswordScreen_passwordsMustMatch() throws Exception {
        login("13800000002");
        // The code goes to the logged-in user's phone, which the test never types.
        Activity reset = start(ResetPwdActivity.class, new Intent());
        tap(reset, R.id.codeButton);
        waitForToast("验证码发送成功");
        type(reset, R.id.codeEdit, server.lastCode("13800000002"));
        type(reset, R.id.pwdEdit, "newpass2");
        // A repeat that differs in one character is enough to be refused.
        type(reset, R.id.rePwdEdit, "newpass8");
        tap(reset, R.id.okButton);
        waitForToast("两次密码不一致");
        type(reset, R.id.rePwdEdit, "newpass2");
        tap(reset, R.id.okButton);
        waitForToast("密码重置成功");
        // Success has already closed the screen when the toast shows, so no wait is needed.
        assertTrue(reset.isFinishing());
        assertTrue(passwordWorks("13800000002", "newpass2"));
    }

    @Test
    public void verifyCodeScreenResetsWithThePasswordItWasGiven() throws Exception {
        // Phone, new password and mode arrive as extras, so the screen only asks for the code.
        Intent intent = new Intent()
                .putExtra("extra_mobile_number", "13800000001")
                .putExtra("extra_password", "pass1111")
                .putExtra("extra_type", 2);
        Activity verify = start(VerifyCodeActivity.class, intent);
        // The middle four digits of the phone are masked: 13800000001 shows as 138****0001.
        assertTrue(screenText(verify).contains("138****0001"));
        tap(verify, R.id.btn_signin);
        // No code has been typed yet, so the format check refuses it.
        waitForToast("验证码格式有误");
        // resend shows once the minute has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.text_resend).getVisibility());
        tap(verify, R.id.text_resend);
        waitForToast("发送验证码成功");
        type(verify, R.id.edit_sms_code, server.lastCode("13800000001"));
        tap(verify, R.id.btn_signin);
        waitForToast("重置成功");
        // After the reset the screen moves to the login screen, and the server accepts the
        // password given in the intent.
        assertTrue(next(verify) instanceof LoginActivity);
        assertTrue(passwordWorks("13800000001", "pass1111"));
    }
}
