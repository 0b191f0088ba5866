/*
 * Shared helpers for the gift, points, coupon and share tests, built on AppTestCase and
 * Robolectric's shadows. mine walks from the launcher through every started activity to
 * MainActivity, clears what start-up queued and turns to the Mine tab. findText, text and row walk
 * the view tree and skip any view that is not VISIBLE, together with everything under it. tap
 * clicks and then settles so that the effects finish before a check, and dialog, toast and
 * clipboard read the latest dialog, toast and clipboard text.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the gift, points, coupon and share tests: the home screen, texts, taps, dialogs, toasts. */
public abstract class GiftsTestCase extends AppTestCase {

    /** From the launcher to the home screen's Mine tab. */
    static MainActivity mine() throws Exception {
        Activity activity = launch();
        // Follows each started activity in turn until the home screen is reached.
        while (!(activity instanceof MainActivity)) {
            activity = next(activity);
        }
        settle();
        // what the start-up opened (the update offer) is left with back
        while (shadowOf(activity).getNextStartedActivity() != null) {
            settle();
        }
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle();
        return (MainActivity) activity;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // The first fragment in the manager's list that matches is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The visible TextView showing exactly this text, or null. */
    static TextView findText(View view, String text) {
        // Only the view's own visibility is checked; a non-visible view also hides its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text, not a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order, and the first hit wins.
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The child of the list (or other group) whose texts hold the text. */
    static View row(View list, String text) {
        // Throws ClassCastException if the view is not a ViewGroup.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only direct children are tried, and a match can be any part of a child's collected
            // text.
            if (text(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        // The message includes the list's texts so that a failure shows what was on screen.
        throw new AssertionError("no row " + text + " in\n" + text(list));
    }

    static void tap(View view) {
        // Settling after the click lets the click's handlers and requests finish before the caller
        // checks anything.
        view.performClick();
        settle();
    }

    /** The texts of the visible TextViews under view, one a line. */
    static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so no blank lines appear, and each text ends with '\n'; a lone
        // "领取" is returned as "领取\n".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Also fails when the latest dialog has already been dismissed.
        if (dialog == null || !dialog.isShowing()) {
            // fail throws, so the return is reached only with a showing dialog.
            fail("no dialog");
        }
        return dialog;
    }

    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns an empty clipboard into the string "null" instead of throwing.
        return String.valueOf(clipboard.getText());
    }
}
