/*
 * Starts the gift detail by intent with gift_type and gift_id, the way the old game detail's tabs
 * open it, and checks free claims, payment from the balance and payment through Alipay. A
 * successful claim or payment starts the result screen and finishes the detail. A cancelled Alipay
 * payment leaves the detail open, and with result status "9000" set the result reads as pending. A
 * user whose balance is too low gets the balance option disabled. The result status that tests
 * give PayTask is set back to null after each test.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.ui.GiftDetailActivity;
import com.zenvifen.ysy_member.business.game.ui.GiftGetResultActivity;

import org.junit.After;
import org.junit.Test;

/**
 * Job 16: the gift / first-charge account detail (started as the old game detail's tabs start it,
 * nothing else opens it): free claims, purchases from the balance or through Alipay, the result.
 */
public class GiftDetailTest extends GiftsTestCase {

    @After
    public void unpaid() {
        // Resets the status after each test so that one test's status cannot carry into the next.
        PayTask.setResultStatus(null);
    }

    /** The detail as IntentNavigator.openGift opens it: type 1 a gift, 2 a first-charge account. */
    private static Activity detail(int type, String id) {
        Activity detail = start(GiftDetailActivity.class, new Intent().putExtra("gift_type", type).putExtra("gift_id", id));
        settle();
        return detail;
    }

    private static String screen(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    @Test
    public void freeGiftAndAccountClaimsShowCodeOrAccount() {
        login("13800000001");
        Activity gift = detail(1, "101");
        // The detail shows the game and gift name and the share of codes left.
        assertTrue(screen(gift), screen(gift).contains("星河远征 新手礼包") && screen(gift).contains("剩余：80%"));
        tap(gift.findViewById(R.id.btn_gift_buy));
        Activity result = next(gift);
        assertTrue(result instanceof GiftGetResultActivity);
        assertTrue(screen(result), screen(result).contains("领取成功") && screen(result).contains("STAR-A-0001"));
        // A successful claim finishes the detail once the result screen has been started.
        assertTrue(gift.isFinishing());

        Activity account = detail(2, "201");
        assertTrue(screen(account), screen(account).contains("首充号内容"));
        tap(account.findViewById(R.id.btn_gift_buy));
        result = next(account);
        assertTrue(screen(result), screen(result).contains("star_fc_01") && screen(result).contains("pw0101"));

        // The same user reopening the claimed gift finds it marked as claimed and disabled.
        Activity again = detail(1, "101");
        assertEquals("已领取", ((TextView) again.findViewById(R.id.btn_gift_buy)).getText().toString());
        assertFalse(again.findViewById(R.id.btn_gift_buy).isEnabled());
    }

    @Test
    public void buyingFromTheBalanceGivesTheCode() {
        login("13800000001");
        Activity gift = detail(1, "103");
        // A paid gift's button shows the price with one decimal place.
        assertEquals("购买(￥6.0)", ((TextView) gift.findViewById(R.id.btn_gift_buy)).getText().toString());
        tap(gift.findViewById(R.id.btn_gift_buy));
        // User 1's balance covers the 6.0 price, so the balance option is enabled.
        View balance = root(dialog()).findViewById(R.id.layout_balance_amount);
        assertTrue(balance.isEnabled());
        tap(balance);
        Activity result = next(gift);
        assertTrue(screen(result), screen(result).contains("购买成功") && screen(result).contains("STAR-C-0001"));
    }

    @Test
    public void alipayThatIsNotPaidLeavesTheDetailOpen() {
        login("13800000001");
        Activity account = detail(2, "202");
        tap(account.findViewById(R.id.btn_gift_buy));
        tap(root(dialog()).findViewById(R.id.layout_zhifubao_pay));
        // waitFor polls for the cancel toast rather than reading it once after a settle.
        waitFor(() -> "支付取消".equals(toast()));
        assertNull(shadowOf(account).getNextStartedActivity());
        // Nothing is started and the detail is not finished, so the user can try again.
        assertFalse(account.isFinishing());
    }

    @Test
    public void paidAlipayOrderThatIsNotDoneShowsPending() {
        login("13800000001");
        // Set before the detail opens; with this status the result screen shows the order as still
        // in progress.
        PayTask.setResultStatus("9000");
        Activity account = detail(2, "202");
        tap(account.findViewById(R.id.btn_gift_buy));
        tap(root(dialog()).findViewById(R.id.layout_zhifubao_pay));
        Activity result = next(account);
        assertTrue(screen(result), screen(result).contains("订单处理中"));
    }

    @Test
    public void balanceBelowThePriceIsDisabled() {
        // User 2 is the one whose balance is below this gift's price.
        login("13800000002");
        Activity gift = detail(1, "103");
        tap(gift.findViewById(R.id.btn_gift_buy));
        assertFalse(root(dialog()).findViewById(R.id.layout_balance_amount).isEnabled());
    }
}
