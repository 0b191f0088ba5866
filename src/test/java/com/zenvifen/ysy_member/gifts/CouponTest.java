/*
 * Opens My Coupons from the Mine tab and checks the per-status counts in the tab labels, the
 * unused page's coupons and what tapping each one opens, then switches to the expired tab. page
 * finds a status's MyCouponFragment by its "position" argument, so it only works for pages that
 * have already been created. tabs reaches the RadioGroup through its place in the layout, beside
 * the ViewPager.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.activity.MyCouponActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;
import com.zenvifen.ysy_member.fragment.MyCouponFragment;

import org.junit.Test;

/** Job 21: my coupons by status, with their counts on the tabs. */
public class CouponTest extends GiftsTestCase {

    /** The list page of the coupon status. */
    private static View page(MyCouponActivity activity, String status) {
        // Only fragments the manager already holds are searched, so a page that has not been built
        // yet ends in the AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The status is compared as a string, for example "1" for unused and "3" for expired.
            if (f instanceof MyCouponFragment && status.equals(f.getArguments().getString("position"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + status);
    }

    private static RadioGroup tabs(Activity activity) {
        // Relies on the RadioGroup being child 1 of the ViewPager's parent; a different layout
        // breaks the cast.
        return (RadioGroup) ((ViewGroup) activity.findViewById(R.id.viewPager).getParent()).getChildAt(1);
    }

    @Test
    public void couponsByStatusWithCounts() throws Exception {
        login("13800000001");
        MainActivity home = mine();
        tap(fragment(home, MineFragment.class).getView().findViewById(R.id.layout_mycoupon));
        MyCouponActivity coupons = (MyCouponActivity) next(home);
        settle();
        String tabs = text(tabs(coupons));
        // Counts appear in the labels, for example "未使用 (2)".
        assertTrue(tabs, tabs.contains("未使用 (2)") && tabs.contains("已使用 (1)"));
        View unused = page(coupons, "1");
        assertTrue(text(unused), text(unused).contains("满50减5") && text(unused).contains("星河专享券"));

        // a coupon for all games opens nothing; one for a game opens that game
        tap(row(unused.findViewById(R.id.contentView), "满50减5"));
        // A null next intent means the all-games coupon started nothing.
        assertNull(shadowOf(coupons).getNextStartedActivity());
        tap(row(unused.findViewById(R.id.contentView), "星河专享券"));
        Activity game = next(coupons);
        assertTrue(game instanceof GameDetailActivityNew);
        assertEquals("1", game.getIntent().getStringExtra("EXTRA_GAME_ID"));

        // Child 2 is the third tab, and tapping it moves the pager to item 2.
        tap(tabs(coupons).getChildAt(2));
        assertEquals(2, ((ViewPager) coupons.findViewById(R.id.viewPager)).getCurrentItem());
        String expired = text(page(coupons, "3"));
        // The expired page holds its own coupon and none from the unused page.
        assertTrue(expired, expired.contains("过期券") && !expired.contains("满50减5"));
        // a page's count shows once the page is made: the third when it is first turned to
        assertTrue(text(tabs(coupons)).contains("已过期 (1)"));
    }
}
