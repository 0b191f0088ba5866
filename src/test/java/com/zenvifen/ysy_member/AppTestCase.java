/*
 * A base class for the app's Robolectric tests. One test server is started per test class, and
 * each test begins logged out, with the app's saved server settings pointing at that server. The
 * static helpers drive the app as a user would: they launch activities, follow the ones those
 * start, and wait. Server answers arrive on other threads and only land once the main looper runs,
 * so waitFor and settle both alternate between running the main looper and real sleeps. login goes
 * through the app's own network service, and screenText reads back what the screen shows.
 */
package com.zenvifen.ysy_member;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.standin.StandInServer;
import com.zenvifen.ysy_member.business.system.setting.SystemConfigModel;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric against the server stand-in, which the app reaches through its own
 * server settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Shared by every test in a class; it is started once before the first test and stopped after
     * the last.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        // Logging out before every test keeps a session from one test out of the next, since the
        // session comes from a single shared instance.
        UserSession.getInstance().logout();
        // Saves scheme, host and port, so the app's requests go to the test server on this machine
        // at the port it picked.
        new SystemConfigModel().saveConfig("http", "127.0.0.1", String.valueOf(server.getPort()), "1",
                RuntimeEnvironment.getApplication());
    }

    /**
     * A device with a mounted card and room on it. The download manager and the file provider's
     * roots are statics that outlive the app between tests; a new process would start them afresh
     * for its own files directory, as done here.
     */
    public static void freshStorage() throws Exception {
        // Clearing the private singleton field makes getInstance build a new manager, which is
        // then initialised for this test's application.
        Field manager = DownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication());
        // FileProvider caches its path roots in this static map. Emptying it makes them be worked
        // out again from the current files directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers block counts for the external files directory, so free-space queries on it get
        // non-zero answers.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(""), 100000, 100000, 100000);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        // Ten seconds of wall-clock time.
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    // fail throws an AssertionError, which is an Error and so passes through the
                    // catch below unchanged. Only exceptions thrown by the condition get wrapped.
                    fail("timed out");
                }
                // Runs main-looper tasks due within 20 ms of virtual time, then sleeps 20 ms of
                // real time so background threads can make progress and post their answers.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the requests under way answer. */
    public static void settle() {
        // About 35 rounds of the same looper-then-sleep step as waitFor, with no condition to end
        // early.
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher activity the manifest declares. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With no matching activity, get(0) below throws IndexOutOfBoundsException.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so it is visible before any
        // view is touched.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Setting the component here lets callers pass an intent that carries only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the activity that {@code from} starts, and starts it. */
    public static Activity next(final Activity from) {
        // A one-element array lets the lambda store the intent, because captured locals must be
        // effectively final.
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so each call to next
        // consumes one started activity.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in with the SMS code the stand-in sent, as the phone login screen does. */
    public static UserInfo login(String phone) {
        final Object[] answer = new Object[1];
        // Only onSuccess is overridden, so a failed request leaves answer empty and waitFor times
        // out.
        AppServiceManage.getInstance().getCommService().getVerifyCode(phone, "4", new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answer[0] = data;
            }
        });
        // The code has to be sent before the server can report it through lastCode.
        waitFor(() -> answer[0] != null);
        AppServiceManage.getInstance().getCommService().loginMt(phone, server.lastCode(phone), new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                answer[0] = user;
            }
        });
        // answer already holds the first reply, so a plain non-null check would pass at once. The
        // type check waits for the login reply instead.
        waitFor(() -> answer[0] instanceof UserInfo);
        // Stores the user in the session, as the app does after a login.
        UserSession.getInstance().login((UserInfo) answer[0]);
        return (UserInfo) answer[0];
    }

    /** The texts the screen shows: every visible TextView, in tree order. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // INVISIBLE and GONE views are both skipped, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty labels are left out. Each text is followed by a newline, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
