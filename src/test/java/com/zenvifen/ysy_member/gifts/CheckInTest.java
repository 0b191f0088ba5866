/*
 * Covers the daily check-in on the points page, reached from the Mine tab through pointsPage, and
 * on the check-in screen started by intent. The first opening shows a success dialog, a score of
 * 130 and a seven-day record. Opening again gives no dialog and no extra points. The reminder
 * switch toggles with a toast, and on the check-in screen a tap on the calendar raises the streak
 * from 0 to 1.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.IntegralEnterActivity;
import com.zenvifen.ysy_member.business.homepage.ui.CheckInActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;
import com.zenvifen.ysy_member.databinding.CheckInActivityBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 18: the daily check-in on opening the points page, its 7-day record and reminder switch; the
 * check-in screen (nothing in the program opens it), started by intent.
 */
public class CheckInTest extends GiftsTestCase {

    /**
     * Taps the points entry on the Mine tab, takes the activity it started and settles, so the
     * check-in finishes before anything is checked.
     */
    private static Activity pointsPage() throws Exception {
        MainActivity home = mine();
        tap(fragment(home, MineFragment.class).getView().findViewById(R.id.layout_integral));
        Activity page = next(home);
        settle();
        return page;
    }

    @Test
    public void openingThePointsPageChecksInOnce() throws Exception {
        login("13800000001");
        Activity page = pointsPage();
        assertTrue(page instanceof IntegralEnterActivity);
        assertTrue(text(root(dialog())).contains("签到成功"));
        assertEquals("130\n", text(page.findViewById(R.id.score)));
        ViewGroup days = page.findViewById(R.id.checkItemLayout);
        // One child per day of the week.
        assertEquals(7, days.getChildCount());
        // days 1 to 3 signed: their names give way to the signed mark
        assertFalse(text(days.getChildAt(2)).contains("第三天"));
        // Children count from zero, so child 2 is day three (signed, name hidden) and child 3 is
        // day four (unsigned, name shown).
        assertTrue(text(days.getChildAt(3)).contains("第四天"));

        dialog().dismiss();
        // Clears the recorded dialog so that the null check below sees only what the second
        // opening shows.
        ShadowDialog.reset();
        // The same user opens the page again directly by intent, after today's check-in has
        // already been made.
        Activity again = start(IntegralEnterActivity.class, new Intent());
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        // The score is still 130, so the second opening awarded nothing.
        assertEquals("130\n", text(again.findViewById(R.id.score)));

        // The reminder starts on, so the first tap turns it off and the second turns it back on.
        tap(again.findViewById(R.id.signCheck));
        assertEquals("签到提醒已关闭", toast());
        tap(again.findViewById(R.id.signCheck));
        assertEquals("签到提醒已开启", toast());
    }

    @Test
    public void checkInScreenChecksInOnTap() {
        // A different user is used, whose streak starts at 0.
        login("13800000002");
        Activity screen = start(CheckInActivity.class, new Intent());
        settle();
        assertTrue(text(screen.getWindow().getDecorView()), text(screen.getWindow().getDecorView()).contains("连续签到0天"));
        // The tap goes to the rootLayout of the data binding attached to the calendar view.
        tap(((CheckInActivityBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.check_in_calendar_view))).rootLayout);
        String shown = text(screen.getWindow().getDecorView());
        // A tap awards 5 points and brings the streak to 1 day.
        assertTrue(shown, shown.contains("今日已签到+5积分！连续签到1天"));
    }
}
