package com.zenvifen.ysy_member.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.SpUtil;

/**
 * First-use guides. A guide is shown on every visit of its screen until the user has done what it
 * points at; the screen then calls resetGuide with the guide's type, which is remembered in the
 * preferences under the type itself.
 */
public class GuideManager {
    /**
     * This is also the preference key. It is private, so a screen has to pass this same literal to
     * resetGuide for the guide to stop.
     */
    private static final String TYPE_GAMEDETAIL = "TYPE_GAMEDETAIL";
    private static GuideManager instance;

    /**
     * A lazy singleton guarded by the class lock. It keeps no state beyond itself.
     */
    public static synchronized GuideManager getInstance() {
        if (instance == null) {
            instance = new GuideManager();
        }
        return instance;
    }

    /**
     * Shows the game detail guide over the activity context: the screen is dimmed and the share
     * icon is pointed out at the top right; a tap dismisses it. Returns the shown popup, or null
     * when the guide is done or the context is not a running activity.
     */
    public PopupWindow showGameDetailGuide(Context context) {
        // The done flag is checked first. The instanceof test guards the cast, and showing a popup
        // over a finishing activity can throw a BadTokenException.
        if (SpUtil.getBoolean2(TYPE_GAMEDETAIL, false) || !(context instanceof Activity)
                || ((Activity) context).isFinishing()) {
            return null;
        }
        FrameLayout guideView = new FrameLayout(context);
        // ARGB: alpha 0x99 is 153/255, about 60 percent black over the screen.
        guideView.setBackgroundColor(0x99000000);
        ImageView shareIcon = new ImageView(context);
        shareIcon.setImageResource(R.mipmap.ic_share);
        int size = DisplayUtil.dp2px(48, context);
        // A 48dp square fixed to the top right corner. It points at the real share icon only if
        // that icon sits in the same corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT);
        guideView.addView(shareIcon, params);

        final PopupWindow popup = new PopupWindow(guideView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background drawable. On older Android versions, outside touches and back
        // do not dismiss a PopupWindow without one.
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popup.setOutsideTouchable(true);
        // A tap only dismisses the guide. It does not mark it done, so it returns on the next
        // visit until resetGuide is called.
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // The decor view must already be attached to a window. Showing from onCreate, before then,
        // can throw a BadTokenException.
        View anchor = ((Activity) context).getWindow().getDecorView();
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        // The caller owns the popup. Dismiss it before the activity is destroyed, or the window
        // leaks.
        return popup;
    }

    /**
     * Marks the guide of type as done, so it is not shown again.
     */
    public void resetGuide(String type) {
        // Any text becomes a key, so a misspelled type marks nothing that is shown.
        SpUtil.putBoolean(type, true);
    }
}
