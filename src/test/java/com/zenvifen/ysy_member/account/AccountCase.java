/*
 * Helpers for the account tests, built on AppTestCase. home reaches the home screen from the
 * launcher. tap, tapText and type act on views directly and then run the main looper so posted
 * work happens. fragment, first and findText locate what the tests act on. serverUser and user
 * read the account from the server side and the app side, so a test can check that both agree.
 */
package com.zenvifen.ysy_member.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.model.UserInfoResponse;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

import org.robolectric.shadows.ShadowToast;

/** Small helpers shared by the account, profile and settings tests. */
abstract class AccountCase extends AppTestCase {

    /** From the launcher to the home screen. */
    static MainActivity home() throws Exception {
        // Follows the same chain as the launch test, building each started activity until the home
        // activity appears.
        Activity screen = next(launch());
        while (!(screen instanceof MainActivity)) {
            screen = next(screen);
        }
        settle();
        // the optional-update prompt the stand-in's version asks for is left unopened
        while (shadowOf(screen).getNextStartedActivity() != null) {
            settle();
        }
        return (MainActivity) screen;
    }

    /** Swipes the home pager to the Mine page (the tab itself asks to log in first). */
    static void swipeToMine(MainActivity home) {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Runs the page-change work posted to the main looper before the test looks at the page.
        idle();
    }

    static void tap(View view) {
        // Refuses views that are not shown, so a test cannot click something a user could not
        // reach.
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        // performClick runs the click listener directly; idle then runs whatever the listener
        // posted.
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the tab or row that shows the text. */
    static void tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // The matched view is often a plain label inside a clickable row or tab, so the walk
        // climbs to the nearest clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Sets the text directly, without key events. This works for any TextView, including EditText.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        // Returns the first fragment that is an instance of cls, subclasses included.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Waits for a toast with the text. */
    static void waitForToast(final String text) {
        // Only the most recent toast's text is compared, each time the condition is checked.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** What the stand-in holds for the token. */
    static UserInfoResponse serverUser(String token) {
        final UserInfoResponse[] answer = new UserInfoResponse[1];
        // Asks the server for the profile by token, and waits the same way as AppTestCase.login.
        AppServiceManage.getInstance().getCommService().getUserInfo(token, new ResultCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse data) {
                answer[0] = data;
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    static UserInfo user() {
        // The app's local copy of the user, for comparison with serverUser.
        return DataModule.getInstance().getUserInfo();
    }

    static void idle() {
        // Runs the main-looper tasks that are due without moving the clock forward, unlike the
        // idleFor used in waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the class on the screen, for views the layout gives no id. */
    static <T extends View> T first(Activity activity, Class<T> cls) {
        // The search is breadth-first, so the view of the class nearest the root wins; findText
        // below searches depth-first instead.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View view = todo.poll();
            if (cls.isInstance(view)) {
                return cls.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    todo.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the title bar's confirm item. */
    static void confirm(Activity activity) {
        // Runs the menu item's action as a tap would, using the first Toolbar found on the screen.
        first(activity, Toolbar.class).getMenu().performIdentifierAction(R.id.action_confirm, 0);
        idle();
    }

    private static View findText(View view, String text) {
        // contentEquals compares characters, so styled or spanned text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
