package com.zenvifen.ysy_member.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.data.DataModule;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the home screen's tests: the home screen, what it opens, its tabs and its dialogs. */
public abstract class HomeTestCase extends AppTestCase {

    /** The update check's "later" is kept on the shared user for the run; a test's choice ends with it. */
    @After
    public void forgetSkippedUpdate() {
        // Runs after every test because the shared user outlives each test, so one test's "later"
        // would otherwise silence the update check in the next.
        DataModule.getInstance().getUserInfo().setCancelUpdate(false);
    }

    /** The home screen, without the update check unless asked for. */
    static MainActivity home(Intent intent) {
        return start(MainActivity.class, intent);
    }

    static MainActivity home() {
        // With this extra the update check stays off; a test that wants it calls home(Intent)
        // without the extra.
        return home(new Intent().putExtra("extra_not_check_update", true));
    }

    /** Waits for the activity that from starts and returns its intent, without starting it. */
    static Intent opened(final Activity from) {
        // A one-element array because the lambda can only capture effectively final locals.
        // getNextStartedActivity removes the intent it returns, so the one seen in the condition
        // is kept here rather than asked for again.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    static String openedClass(Activity from) {
        // Throws NullPointerException for an implicit intent with no component; use opened() for
        // those.
        return opened(from).getComponent().getClassName();
    }

    /** Taps the bottom tab with the title. */
    static void tapTab(Activity home, String title) {
        View view = find(home.getWindow().getDecorView(), title);
        // Climbs from the title text to the tab view that takes the click. The title must be
        // showing, or find returns null and this throws.
        while (!(view instanceof CommonPagerTitleView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the work posted by the tab switch run before the caller looks at the page.
        settle();
    }

    /** The first visible TextView in the tree showing exactly the text, or null. */
    static View find(View view, String text) {
        // A hidden view hides its whole subtree, so hidden branches are not searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so spanned text matches plain text. The search
        // is depth first, with children in order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialogs still showing, oldest first. */
    static List<Dialog> showingDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs that have been dismissed.
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }
}
