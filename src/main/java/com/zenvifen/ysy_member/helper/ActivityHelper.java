package com.zenvifen.ysy_member.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of the activities that attach themselves; entries are weak so a finished activity is
 * not kept alive, and cleared ones are dropped on the next attach.
 */
public class ActivityHelper {

    private static final List<WeakReference<Activity>> attached = new ArrayList<>();

    /**
     * Drops cleared entries and any earlier entry for the same activity, so each live activity is
     * listed once, with the most recently attached last.
     */
    public static synchronized void attach(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = attached.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
        attached.add(new WeakReference<>(activity));
    }
}
