package com.zenvifen.ysy_member.games;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.common.session.UserSession;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the games, downloads, search and news jobs: finding what the screen shows and
 * tapping it as a user would.
 */
public abstract class GamesTestCase extends AppTestCase {

    /**
     * The session object outlives the app between tests (a static), with the screens of earlier
     * tests still listening to it; a new process would start with a fresh one.
     */
    @Before
    public void freshSession() {
        // The static is cleared first, so getInstance builds a new object that no earlier screen
        // listens to, bound to this test's application.
        UserSession.instance = null;
        UserSession.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /** Lays out and runs what is posted on the main thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible TextViews of the tree whose text equals the given text. */
    static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        find(root, text, found);
        return found;
    }

    private static void find(View view, String text, List<TextView> found) {
        // A hidden view ends the walk for its whole subtree, so text under a GONE or INVISIBLE
        // parent is never found, even if that text is itself VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the first visible text equal to text (or the nearest ancestor that takes taps). */
    static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    static void tapText(View root, String text) {
        // Idling first lets pending layout and posted work finish before the tree is searched.
        idle();
        List<TextView> found = texts(root, text);
        if (found.isEmpty()) {
            fail("no text " + text);
        }
        // The first match in depth-first order is used, with a parent before its children.
        tap(found.get(0));
    }

    /** Taps the view, or its nearest ancestor with a click listener. */
    static void tap(View view) {
        View target = view;
        // A CompoundButton counts as tappable without a listener, because performClick toggles its
        // checked state on its own.
        while (target != null && !target.hasOnClickListeners() && !(target instanceof android.widget.CompoundButton)) {
            // The walk stops at the top view, whose parent is not a View, and gives null.
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            fail("nothing takes the tap on " + view);
        }
        target.performClick();
        // Work that the click posts runs before the caller asserts.
        idle();
    }

    /** The views of the tree with the id, in tree order. */
    static void collectById(View view, int id, List<View> found) {
        // Unlike find, this walk does not skip hidden views.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectById(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The views of the tree of the class, in tree order. */
    static void collectByClass(View view, Class<?> cls, List<View> found) {
        if (cls.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectByClass(((ViewGroup) view).getChildAt(i), cls, found);
            }
        }
    }

    /** Waits until the screen shows the text. */
    static void waitForText(final Activity activity, final String text) {
        waitFor(() -> screenText(activity).contains(text));
    }
}
