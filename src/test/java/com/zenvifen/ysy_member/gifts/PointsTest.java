/*
 * Drives the points screens by logging in a phone number, starting a screen with an empty intent,
 * letting queued work run with settle() and reading the rendered views. next(page) reports which
 * activity a tap on the page started, so the history and rules screens are both reached from one
 * points page. The last test starts a second points screen class directly and follows its details
 * entry.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.IntegralActivity;
import com.zenvifen.ysy_member.activity.IntegralEnterActivity;
import com.zenvifen.ysy_member.activity.ScoreRuleActivity;
import com.zenvifen.ysy_member.business.integral.ui.IntegralDetailsActivity;

import org.junit.Test;

/**
 * Job 19: points history and rules from the points page; the other points screen (nothing in the
 * program opens it) started by intent.
 */
public class PointsTest extends GiftsTestCase {

    @Test
    public void historyAndRulesFromThePointsPage() {
        login("13800000001");
        Activity page = start(IntegralEnterActivity.class, new Intent());
        settle();
        tap(page.findViewById(R.id.tv_title_bar_title_right));
        Activity history = next(page);
        assertTrue(history instanceof IntegralActivity);
        settle();
        View list = history.findViewById(R.id.contentView);
        // The list's full text is the failure message, so a failed run shows what was rendered;
        // the "\n" requires a line break right after the second title.
        assertTrue(text(list), text(list).contains("每日签到") && text(list).contains("新人奖励\n"));
        assertTrue(text(row(list, "新人奖励")).contains("+115"));

        // The tap is on the original points page again, not on the history screen, and next(page)
        // is asked what this second tap started.
        tap(page.findViewById(R.id.scoreHelp));
        Activity rules = next(page);
        assertTrue(rules instanceof ScoreRuleActivity);
        settle();
        assertTrue(text(rules.findViewById(R.id.content)).startsWith("每日签到可获得积分"));
    }

    @Test
    public void emptyHistoryShowsTheTip() {
        login("13800000002");
        Activity history = start(IntegralActivity.class, new Intent());
        settle();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tipsLayout).getVisibility());
    }

    @Test
    public void otherPointsScreenOpensItsDetails() {
        // The points figure returned by login is what the screen must display, so the assertion
        // follows the account's value instead of a fixed number.
        String integral = login("13800000001").getIntegral();
        // Fully qualified because the IntegralActivity imported above, with the same simple name,
        // is the history screen.
        Activity points = start(com.zenvifen.ysy_member.business.integral.ui.IntegralActivity.class, new Intent());
        settle();
        assertTrue(text(points.getWindow().getDecorView()).contains(integral));
        tap(findText(points.getWindow().getDecorView(), "明细"));
        Activity details = next(points);
        assertTrue(details instanceof IntegralDetailsActivity);
        settle();
        String shown = text(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("新人奖励") && shown.contains("115"));
    }
}
