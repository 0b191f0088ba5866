package com.zenvifen.ysy_member.messages;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** Small helpers of the message, notice and web page tests. */
final class Screens {
    private Screens() {
    }

    /** From the launcher to the home screen, as the user sees it. */
    static Activity home() throws Exception {
        Activity screen = AppTestCase.launch();
        // Every screen the launcher chain opens is followed in turn until home is reached.
        while (!(screen instanceof MainActivity)) {
            screen = AppTestCase.next(screen);
        }
        // Lets home's startup work finish first, so whatever it starts is recorded before the
        // clear below.
        AppTestCase.settle();
        // Whatever the start opened on top of home (an update prompt…) belongs to other jobs.
        org.robolectric.Shadows.shadowOf(screen).clearNextStartedActivities();
        return screen;
    }

    /** Taps the shown text, as a finger on it would: the first clickable view holding it. */
    static void tap(Activity activity, String text) {
        for (TextView view : find(activity.getWindow().getDecorView(), TextView.class)) {
            // getText is a CharSequence and may be styled text, so contentEquals is used, not
            // equals.
            if (text.contentEquals(view.getText())) {
                View target = view;
                // Climbs to the nearest clickable parent. If none is clickable, the topmost view
                // is tapped.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    /** The data binding of a data-binding screen. */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding belongs to the layout's root, the first child of the content frame. A layout
        // without binding gives null.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The visible views of a type under root, in tree order. */
    static <V extends View> List<V> find(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        // A hidden or gone view hides its whole subtree, so nothing under it is found.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
