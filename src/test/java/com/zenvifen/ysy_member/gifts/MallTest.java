/*
 * Opens the points mall from the Mine tab and checks which items can be exchanged, then exchanges
 * the 5-yuan coupon twice and watches its stock fall from 9 to 8. It waits for the user's cached
 * points to drop to 20, after which a newly opened mall no longer offers the coupon. confirm finds
 * an item's exchange button by the item's name, and exchange taps it and then the dialog's confirm
 * button. The records screen is checked for the two deductions.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.MallRecoredActivity;
import com.zenvifen.ysy_member.activity.ScoreMallActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;
import com.zenvifen.ysy_member.data.DataModule;

import org.junit.Test;

/** Job 20: the points mall: exchanges while points and stock allow, then the records. */
public class MallTest extends GiftsTestCase {

    private static View confirm(Activity mall, String name) {
        return row(mall.findViewById(R.id.contentView), name).findViewById(R.id.confirm);
    }

    private static void exchange(Activity mall, String name) {
        tap(confirm(mall, name));
        // The exchange is made only after the dialog's rightNow button is pressed.
        tap(root(dialog()).findViewById(R.id.rightNow));
        settle();
    }

    @Test
    public void exchangeUntilThePointsRunOutThenSeeTheRecords() throws Exception {
        login("13800000001");
        MainActivity home = mine();
        tap(fragment(home, MineFragment.class).getView().findViewById(R.id.layout_mall));
        Activity mall = next(home);
        assertTrue(mall instanceof ScoreMallActivity);
        settle();
        // At the start only the coupon can be exchanged; the other two items are disabled.
        assertTrue(confirm(mall, "5元优惠券").isEnabled());
        assertFalse(confirm(mall, "游戏周边").isEnabled());
        assertFalse(confirm(mall, "限量徽章").isEnabled());

        exchange(mall, "5元优惠券");
        assertEquals("兑换成功", toast());
        // Each exchange lowers the shown stock by one.
        assertTrue(text(mall.findViewById(R.id.contentView)).contains("库存：9"));
        exchange(mall, "5元优惠券");
        assertTrue(text(mall.findViewById(R.id.contentView)).contains("库存：8"));
        // 20 points left: the mall opened again no longer offers the exchange
        waitFor(() -> "20".equals(DataModule.getInstance().getUserInfo().getIntegral()));
        Activity again = start(ScoreMallActivity.class, new Intent());
        settle();
        // At 20 points the user is below the 50-point cost, so the button is disabled.
        assertFalse(confirm(again, "5元优惠券").isEnabled());

        // The records are opened from the first mall, which is still alive under the second one.
        tap(mall.findViewById(R.id.tv_title_bar_title_right));
        Activity records = next(mall);
        assertTrue(records instanceof MallRecoredActivity);
        settle();
        String shown = text(records.findViewById(R.id.contentView));
        // Counts the occurrences of "-50": "a\n-50\nb\n-50\n" splits into three pieces, giving 2,
        // and the newline text adds after each text keeps a final match from being dropped as a
        // trailing empty piece.
        assertEquals(shown, 2, shown.split("-50").length - 1);
    }
}
