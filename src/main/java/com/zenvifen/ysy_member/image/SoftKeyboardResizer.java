/*
 * Resizes an activity's root content view when the soft keyboard opens or closes, by watching
 * global layout passes and comparing the window's visible frame with the root view height.
 * assistActivity is the entry point, and the instance it creates stays reachable only through the
 * layout listener it registers. The first layout records the content height that is restored once
 * the keyboard area disappears.
 */
package com.zenvifen.ysy_member.image;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {

    private Activity activity;
    private View contentView;
    private int statusBarHeight;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;
    private int initialContentHeight;
    private boolean firstLayout = true;

    public static void assistActivity(Activity activity) {
        new SoftKeyboardResizer(activity);
    }

    // Auto adjust content height when soft keyboard layout
    private SoftKeyboardResizer(Activity activity) {
        int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);
        this.activity = activity;
        FrameLayout parent = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = parent.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    initialContentHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustContentHeight();
            }
        });
        // This is set after the listener is registered, but the listener only runs on a later
        // layout pass, by which time this field is filled in.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first call always resizes. Afterwards, the
        // requestLayout below triggers another layout with the same visible height, which this
        // check ignores instead of looping.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - visibleHeight;
            // A shrink of more than a quarter of the root counts as the keyboard. With root 1920
            // and visible 1100, the difference of 820 exceeds 480, so the height becomes 1100,
            // plus the status bar height on API 19 and later.
            if (heightDifference > rootViewHeight / 4) {
                if (Build.VERSION.SDK_INT >= 19) {
                    contentParams.height = rootViewHeight - heightDifference + statusBarHeight;
                } else {
                    contentParams.height = rootViewHeight - heightDifference;
                }
            } else {
                contentParams.height = initialContentHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }
}
