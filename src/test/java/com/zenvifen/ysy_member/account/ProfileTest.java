/*
 * Drives the profile screen end to end under Robolectric against the test server. Each test logs
 * in with a phone number and reaches PersonalInformationActivity from the home screen. After each
 * change it checks both the user the app keeps locally (user()) and the server's record
 * (serverUser). Uploads and saves answer asynchronously, so steps wait on toasts, finishing
 * screens or dialogs before asserting.
 */
package com.zenvifen.ysy_member.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.model.UserInfoResponse;
import com.zenvifen.ysy_member.business.login.ui.ModifyMobileNumberInputActivity;
import com.zenvifen.ysy_member.business.login.ui.ModifyMobileNumberVerifyActivity;
import com.zenvifen.ysy_member.business.my.ui.ModifyIntroduceActivity;
import com.zenvifen.ysy_member.business.my.ui.ModifyNickNameActivity;
import com.zenvifen.ysy_member.business.my.ui.PersonalInformationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Job 37: avatar, nickname, signature and phone number from Mine's profile screen. */
public class ProfileTest extends AccountCase {

    /**
     * Logs in, opens the home screen, switches to the "我的" tab and taps the profile icon.
     * next(home) is the activity home started, which the cast requires to be the profile screen.
     */
    private static PersonalInformationActivity openProfile(String phone) throws Exception {
        login(phone);
        MainActivity home = home();
        tapText(home, "我的");
        tap(home, R.id.iv_profile);
        return (PersonalInformationActivity) next(home);
    }

    @Test
    public void promoterIncomeEntryOpensTheIncomePage() throws Exception {
        login("13800000001");
        MainActivity home = home();
        tapText(home, "我的");
        tapText(home, "推广收益");
        String url = shadowOf(home).getNextStartedActivity().getStringExtra("extra_url");
        // The income entry opens a web page whose URL must carry both the income path and the
        // logged-in user's token; the URL is the failure message.
        assertTrue(url, url.contains("recommend/income.html") && url.contains("token-u1"));
    }

    @Test
    public void avatarUploadFromThePicker() throws Exception {
        PersonalInformationActivity profile = openProfile("13800000001");
        // The number is shown masked in the middle.
        assertTrue(screenText(profile).contains("138 **** 0001"));

        tap(profile, R.id.layout_avatar);
        ShadowActivity shadow = shadowOf(profile);
        // Tapping the avatar first requests storage permission with code 101. The test grants it
        // and delivers the result by calling onRequestPermissionsResult itself.
        assertEquals(101, shadow.getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // Only after the grant is the image picker started for a result, with code 2.
        assertEquals(2, picker.requestCode);

        // The file holds eight arbitrary bytes, and they need only survive the upload and download
        // unchanged.
        File image = File.createTempFile("face", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(image.toPath(), bytes);
        // The picker's answer is faked with the chosen path in the "select_result" list extra.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(image.getPath()))));
        waitForToast("上传成功");
        // The server's picture URL must match the one stored locally and end with the temp file's
        // name.
        String url = serverUser(user().getToken()).getHeadpic();
        assertEquals(url, user().getHeadPic());
        assertTrue(url.endsWith(image.getName()));
        try (InputStream in = new URL(url).openStream()) {
            // One spare byte means a longer stored file gives n = 9 and fails the comparison
            // instead of being cut to size.
            byte[] held = new byte[bytes.length + 1];
            int n = in.read(held);
            assertArrayEquals(bytes, Arrays.copyOf(held, n));
        }
    }

    @Test
    public void nicknameAndSignature() throws Exception {
        PersonalInformationActivity profile = openProfile("13800000001");
        assertTrue(screenText(profile).contains("Alice"));

        tap(profile, R.id.layout_nick_name);
        Activity nick = next(profile);
        assertTrue(nick instanceof ModifyNickNameActivity);
        // An empty nickname is refused with a toast and the screen stays open. The valid name is
        // then typed into the same screen.
        type(nick, R.id.et_nick_name, "");
        confirm(nick);
        waitForToast("昵称不能为空");
        type(nick, R.id.et_nick_name, "Alicia");
        confirm(nick);
        // Saving closes the screen, so the check waits for finishing before reading the stored
        // user.
        waitFor(nick::isFinishing);
        assertEquals("Alicia", user().getNickName());

        tap(profile, R.id.layout_introduce);
        Activity intro = next(profile);
        assertTrue(intro instanceof ModifyIntroduceActivity);
        // The signature screen opens prefilled with the current signature.
        assertTrue(screenText(intro).contains("hello"));
        first(intro, EditText.class).setText("likes games");
        confirm(intro);
        waitFor(intro::isFinishing);

        // Both edits must have reached the server, not only the local user.
        UserInfoResponse held = serverUser(user().getToken());
        assertEquals("Alicia", held.getNickname());
        assertEquals("likes games", held.getSignature());
        assertEquals("likes games", user().getSignature());
    }

    @Test
    public void changeOfPhoneNumber() throws Exception {
        // The second user is used so that the first user's number is an already registered one.
        PersonalInformationActivity profile = openProfile("13800000002");
        tap(profile, R.id.tv_change_mobile);
        Activity input = next(profile);
        assertTrue(input instanceof ModifyMobileNumberInputActivity);
        type(input, R.id.et_phone_number, "13800000001");
        tap(first(input, Button.class));
        // Entering a number that belongs to another account is refused on the input screen.
        waitForToast("该手机号已注册");

        type(input, R.id.et_phone_number, "13900000037");
        tap(first(input, Button.class));
        Activity verify = next(input);
        assertTrue(verify instanceof ModifyMobileNumberVerifyActivity);
        // The verify screen shows the new number masked.
        assertTrue(screenText(verify).contains("139****0037"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the countdown ends
        tap(verify, R.id.tv_get_verify_code); // resend: the loading shown ends with the answer
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(verify, R.id.et_phone_number, "13900000037");
        // A one-character code is rejected for its format alone.
        type(verify, R.id.et_verify_code, "0");
        tap(verify, R.id.btn_confirm);
        waitForToast("验证码格式有误");
        // server.lastCode gives the code the server issued for that number. Confirming with it
        // returns to the profile screen and updates both records.
        type(verify, R.id.et_verify_code, server.lastCode("13900000037"));
        tap(verify, R.id.btn_confirm);
        assertTrue(next(verify) instanceof PersonalInformationActivity);
        assertEquals("13900000037", user().getTelPhone());
        assertEquals("13900000037", serverUser(user().getToken()).getTelphone());
    }
}
