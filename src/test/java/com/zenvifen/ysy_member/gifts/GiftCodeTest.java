/*
 * Covers free gift codes claimed on game 1's detail and the gift boxes that keep them. detailGifts
 * opens the detail by intent, logs in and scrolls to the gift block. giftRow finds a gift's row by
 * its exact visible title. The tests check the claim dialog and button state, a refused paid gift,
 * copying a code from the box reached from Mine, and the box started by intent with its codes and
 * first-charge accounts.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AccountBoxActivity;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.business.game.ui.GiftDetailActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.ui.ChargeBoxPage;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;

import org.junit.Test;

/**
 * Jobs 15 and 17: free gift codes claimed on the game detail, and the gift boxes that keep them (the
 * other one, with its first-charge tab, is opened by nothing in the program and is started by intent).
 */
public class GiftCodeTest extends GiftsTestCase {

    /** The game detail of game 1, scrolled to its gifts; it loads when the user logs in on it. */
    private static Activity detailGifts() {
        // The game id is passed as the string "1".
        Activity detail = start(GameDetailActivityNew.class, new Intent().putExtra("EXTRA_GAME_ID", "1"));
        // Settling both before and after the login lets the first load and the reload after login
        // both finish.
        settle();
        login("13800000001");
        settle();
        ((ListView) detail.findViewById(R.id.contentView)).setSelection(1);
        // Settles so that the list lays out the item it was scrolled to.
        settle();
        return detail;
    }

    private static View giftRow(Activity detail, String title) {
        // After the scroll, child 0 is the first visible item, the gift block, whose contentLayout
        // holds one child per gift.
        LinearLayout rows = (LinearLayout) ((ListView) detail.findViewById(R.id.contentView)).getChildAt(0)
                .findViewById(R.id.contentLayout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches only a visible TextView whose whole text equals the title.
            if (findText(rows.getChildAt(i), title) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no gift " + title);
    }

    @Test
    public void claimedCodeShowsInDialogAndGiftBox() {
        Activity detail = detailGifts();
        View first = giftRow(detail, "新手礼包");
        // text adds a newline after each text, so a single label reads "领取\n".
        assertEquals("领取\n", text(first.findViewById(R.id.getGift)));
        // This user's seed data already has the advanced gift claimed before any tap.
        assertEquals("已领取\n", text(giftRow(detail, "进阶礼包").findViewById(R.id.getGift)));

        tap(first.findViewById(R.id.getGift));
        assertTrue(text(root(dialog())).contains("STAR-A-0001"));
        // Claiming changes the button to claimed and disables it.
        assertEquals("已领取\n", text(giftRow(detail, "新手礼包").findViewById(R.id.getGift)));
        assertFalse(giftRow(detail, "新手礼包").findViewById(R.id.getGift).isEnabled());

        tap(root(dialog()).findViewById(R.id.copy));
        assertEquals("STAR-A-0001", clipboard());
        // The dialog's look button opens the account box.
        tap(root(dialog()).findViewById(R.id.look));
        Activity box = next(detail);
        assertTrue(box instanceof AccountBoxActivity);
        settle();
        String shown = text(box.getWindow().getDecorView());
        // The box shows both the new code and the one already held.
        assertTrue(shown, shown.contains("STAR-A-0001") && shown.contains("STAR-B-0001"));
    }

    @Test
    public void paidGiftIsRefusedOnTheDetail() {
        Activity detail = detailGifts();
        tap(giftRow(detail, "豪华礼包").findViewById(R.id.getGift));
        // A paid gift is refused with a toast and its button is left unchanged.
        assertEquals("该礼包需要购买", toast());
        assertEquals("领取\n", text(giftRow(detail, "豪华礼包").findViewById(R.id.getGift)));
    }

    @Test
    public void giftBoxFromMineCopiesACode() throws Exception {
        login("13800000001");
        MainActivity home = mine();
        tap(fragment(home, MineFragment.class).getView().findViewById(R.id.layout_score_box));
        Activity box = next(home);
        settle();
        assertTrue(text(box.getWindow().getDecorView()).contains("STAR-B-0001"));
        tap(row(box.findViewById(R.id.contentView), "STAR-B-0001").findViewById(R.id.copy));
        assertEquals("STAR-B-0001", clipboard());
        // The toast wraps the copied code in 【】.
        assertEquals("已复制礼包码【STAR-B-0001】", toast());
    }

    @Test
    public void otherGiftBoxShowsCodesAndFirstChargeAccounts() {
        login("13800000001");
        // Claims first-charge account 201 (type 2) first, so the box's charge tab has an account
        // to list.
        Activity claim = start(GiftDetailActivity.class, new Intent().putExtra("gift_type", 2).putExtra("gift_id", "201"));
        settle();
        tap(claim.findViewById(R.id.btn_gift_buy));
        // Takes the result screen the claim starts.
        next(claim);

        // The fully qualified name picks the business.my.ui box, not the imported activity-package
        // one.
        Activity box = start(com.zenvifen.ysy_member.business.my.ui.AccountBoxActivity.class, new Intent());
        settle();
        ViewPager pages = box.findViewById(R.id.view_pager);
        assertTrue(text(pages), text(pages).contains("STAR-B-0001"));
        // The right-hand title button turns the pager to page 1, the first-charge tab.
        tap(box.findViewById(R.id.tv_right));
        assertEquals(1, pages.getCurrentItem());
        String charges = text(fragment((FragmentActivity) box, ChargeBoxPage.class).getView());
        // The account name and password from the claim are both listed.
        assertTrue(charges, charges.contains("star_fc_01") && charges.contains("pw0101"));
    }
}
