/*
 * Drives the settings screen, opened from the Mine tab of the home screen through its left image
 * button, in four tests: the version and cache rows, feedback, the server configuration screen
 * reached by a long press, and logout. openSettings logs a user in only when asked, and it reaches
 * Mine in a different way in each case. Rows that have no id are read from the SettingsBinding
 * that rows takes out of a private field of ModuleImpl by reflection, so renaming that field
 * breaks every test here. The version test swaps the server's version data and writes the old data
 * back as soon as the upgrade screen has opened.
 */
package com.zenvifen.ysy_member.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.system.ui.ConfigActivity;
import com.zenvifen.ysy_member.business.system.ui.FeedbackActivity;
import com.zenvifen.ysy_member.business.system.ui.SettingsActivity;
import com.zenvifen.ysy_member.business.system.ui.UpgradeActivity;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.databinding.SettingsBinding;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Job 38: the settings screen opened from Mine. */
public class SettingsTest extends AccountCase {

    /** The screen's rows carry no id; they are reached through the screen's binding. */
    private static SettingsBinding rows(Activity settings) throws Exception {
        // getDeclaredField only searches the class it is called on, so the lookup has to name
        // ModuleImpl, the class that declares binding, and not the settings subclass.
        Field field = ModuleImpl.class.getDeclaredField("binding");
        // The field is private, so access must be opened before get, or get throws
        // IllegalAccessException.
        field.setAccessible(true);
        return (SettingsBinding) field.get(settings);
    }

    /**
     * Returns the settings screen started from Mine; the cast in the return fails if the tap opens
     * any other screen.
     */
    private static SettingsActivity openSettings(boolean loggedIn) throws Exception {
        if (loggedIn) {
            login("13800000001");
        }
        MainActivity home = home();
        // Logged in, the Mine tab is reached by tapping its label; logged out, the test swipes
        // over to it instead.
        if (loggedIn) {
            tapText(home, "我的");
        } else {
            swipeToMine(home);
        }
        tap(home, R.id.leftImgBtn);
        return (SettingsActivity) next(home);
    }

    /** The edit box under the label. */
    private static EditText fieldUnder(Activity activity, String label) {
        // Takes the form to be the parent of the first EditText on screen, with each label
        // followed directly by its edit box among the form's children.
        ViewGroup form = (ViewGroup) first(activity, EditText.class).getParent();
        // The loop stops one child short of the end because a match returns the child after it.
        for (int i = 0; i < form.getChildCount() - 1; i++) {
            View child = form.getChildAt(i);
            // EditText extends TextView, so edit boxes are excluded; otherwise a box whose text
            // equals the label would match.
            if (child instanceof TextView && !(child instanceof EditText)
                    && label.contentEquals(((TextView) child).getText())) {
                return (EditText) form.getChildAt(i + 1);
            }
        }
        // When no label matches, the test fails and the message names the missing label.
        throw new AssertionError("no field " + label);
    }

    @Test
    public void versionUpdateCheckWifiOnlyAndClearCache() throws Exception {
        // A 3 KB file in the app cache makes the shown size at least 3 KB and gives the
        // clear-cache step something to delete.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.bin");
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingsActivity settings = openSettings(false);
        SettingsBinding rows = rows(settings);
        assertTrue(rows.tvVersionName.getText().toString().startsWith("V"));
        String size = rows.tvCacheSize.getText().toString();
        // The size must read like "3.0 KB": the number before the space is parsed as a double and
        // must be at least 3. The size text itself is the failure message.
        assertTrue(size, size.endsWith(" KB") && Double.parseDouble(size.split(" ")[0]) >= 3);

        // At this point the server's version is not newer, so the check only shows the toast
        // saying the app is up to date.
        tap(rows.layoutCheckUpdate);
        waitForToast("已是最新版本");
        // the stand-in now has a newer, optional version
        String version = server.setData("version",
                "{\"versionCode\":2,\"must\":\"0\",\"versionName\":\"1.1\",\"content\":\"修复已知问题\"}");
        tap(rows.layoutCheckUpdate);
        Activity upgrade = next(settings);
        // setData returned the previous version data, and it is written back right away so that
        // later checks see the original. must "0" is what makes this update optional.
        server.setData("version", version);
        assertTrue(upgrade instanceof UpgradeActivity);
        // The default of true means this assertion passes only when the extra is present and set
        // to false.
        assertFalse(upgrade.getIntent().getBooleanExtra("EXTRA_MUST", true));
        assertTrue(screenText(upgrade).contains("发现新版本 V1.1") && screenText(upgrade).contains("修复已知问题"));
        freshStorage();
        tapText(upgrade, "更新");
        // The download counts as finished once the upgrade screen shows 100%; only after that is
        // the install intent looked for.
        waitFor(() -> screenText(upgrade).contains("100%"));
        // A one-element array lets the lambda store the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] install = new Intent[1];
        // Each poll takes the next started activity off the application's queue, so earlier
        // intents are used up until one with the APK MIME type appears.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()));
        assertTrue(install[0].getData().toString(), install[0].getData().toString().endsWith("app_upgrade.apk"));

        // Wi-Fi only: downloads on mobile data then ask first
        assertTrue(new LoginController(settings).checkLogin());
        tap(rows.ivWifiIcon);
        // Each read passes the opposite of the expected value as the default, so the assertion
        // fails if the key was never stored.
        assertFalse(SpUtil.getBoolean2("WIFI_STATUS", true));
        assertFalse(new LoginController(settings).checkLogin());
        assertNotNull(ShadowDialog.getLatestDialog());
        tap(rows.ivWifiIcon);
        assertTrue(SpUtil.getBoolean2("WIFI_STATUS", false));

        // Clearing must delete the file written at the start and reset the shown size.
        tap(rows.layoutClearCache);
        waitForToast("缓存已清除");
        assertFalse(cached.exists());
        assertEquals("0 K", rows.tvCacheSize.getText().toString());
        // logged out, there is nothing to log out of
        assertEquals(View.GONE, rows.btnLogout.getVisibility());
    }

    @Test
    public void feedbackNeedsTextAndLogin() throws Exception {
        SettingsActivity settings = openSettings(true);
        tap(rows(settings).layoutFeedback);
        Activity feedback = next(settings);
        assertTrue(feedback instanceof FeedbackActivity);
        // Confirming with an empty box only shows the toast asking for content; the screen
        // finishes only after a text is typed and submitted.
        confirm(feedback);
        waitForToast("请输入反馈内容");
        type(feedback, R.id.et_feedback, "礼包领取后没有显示");
        confirm(feedback);
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void serverConfigurationScreen() throws Exception {
        SettingsActivity settings = openSettings(false);
        // The configuration screen opens on a long press of the About row, not on a tap.
        rows(settings).layoutAbout.performLongClick();
        Activity config = next(settings);
        assertTrue(config instanceof ConfigActivity);
        EditText ip = fieldUnder(config, "IP");
        EditText port = fieldUnder(config, "端口");
        EditText group = fieldUnder(config, "公会ID");
        // The defaults are the host and port the test server listens on, and group id 1.
        assertEquals("127.0.0.1", ip.getText().toString());
        assertEquals(String.valueOf(server.getPort()), port.getText().toString());
        assertEquals("1", group.getText().toString());

        // An empty IP is refused: the screen stays open and shows a toast.
        ip.setText("");
        confirm(config);
        assertFalse(config.isFinishing());
        waitForToast("IP不能为空");

        ip.setText("127.0.0.1");
        // A 32-digit group id with leading zeros is accepted and kept exactly as typed, which
        // NetConfig.getGroupId then returns.
        group.setText("00000000000000000000000000000001");
        confirm(config);
        assertTrue(config.isFinishing());
        assertEquals("00000000000000000000000000000001", NetConfig.getGroupId());
        // The host that NetConfig builds joins the IP and the port with a colon.
        assertTrue(NetConfig.get_Host().contains("127.0.0.1:" + server.getPort()));
    }

    @Test
    public void logOut() throws Exception {
        SettingsActivity settings = openSettings(true);
        SettingsBinding rows = rows(settings);
        // The logout button is visible only when a user is logged in; tapping it finishes settings
        // and clears the session's login.
        assertEquals(View.VISIBLE, rows.btnLogout.getVisibility());
        tap(rows.btnLogout);
        assertTrue(settings.isFinishing());
        assertFalse(user().isLogin());
    }
}
