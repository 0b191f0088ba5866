/*
 * Covers paying for a game on GamePayFragment, both as the home screen's 充值 tab and hosted by
 * GamePayActivity, through the helpers of PayTestCase. The tests check the discount and coupon
 * arithmetic the page shows, the validation toasts each missing field raises, and the balance the
 * service holds afterwards.
 */
package com.zenvifen.ysy_member.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AllGameActivity;
import com.zenvifen.ysy_member.activity.GamePayActivity;
import com.zenvifen.ysy_member.activity.PayResultActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.fragment.GamePayFragment;

import org.junit.Test;

/** Job 22: recharge a game on the home recharge tab, and on the same page in GamePayActivity. */
public class GameRechargeTest extends PayTestCase {

    @Test
    public void rechargeTabPaysFromBalanceWithCoupon() throws Exception {
        login("13800000001");
        MainActivity home = home();
        tap(root(home), "充值");
        View page = fragment(home, GamePayFragment.class).getView();
        String games = text(page.findViewById(R.id.gv_mygame));
        assertTrue(games, games.contains("星河远征") && games.contains("田园小镇"));

        tap(page, "星河远征");
        // Choosing a game loads its account and discount asynchronously, so the test waits for the
        // account name before it reads the discount.
        waitFor(() -> text(page).contains("alice_game"));
        assertTrue(text(page).contains("8.5折"));
        ((EditText) page.findViewById(R.id.et_pay_money)).setText("60");
        tap(page.findViewById(R.id.tv_game_coupon_layout));
        tap(root(dialog()), "满50减5");
        assertEquals("-5", text(page.findViewById(R.id.tv_game_coupon_money)).trim());
        // The coupon comes off before the discount: (60 − 5) × 0.85 = 46.75, whereas 60 × 0.85 − 5
        // would give 46.
        assertTrue(text(page).contains("￥46.75"));

        tap(page.findViewById(R.id.btn_pay));
        tap(root(dialog()).findViewById(R.id.pay_balance));
        Activity result = next(home);
        assertTrue(result instanceof PayResultActivity);
        String shown = screenText(result);
        assertTrue(shown, shown.contains("提交成功") && shown.contains("订单编号：SI"));
        // Paid from the balance, so 100.00 − 46.75 leaves 53.25.
        assertEquals("53.25", balance("token-u1"));
    }

    /** GamePayActivity opened without a game, as the order detail's "pay again" opens it. */
    @Test
    public void gameFromFullListWithAlipayUnpaidShowsFailure() throws Exception {
        login("13800000001");
        GamePayActivity home = start(GamePayActivity.class, new Intent());
        View page = fragment(home, GamePayFragment.class).getView();
        tap(page.findViewById(R.id.tv_game_choice));
        Activity list = next(home);
        assertTrue(list instanceof AllGameActivity);
        tap(root(list), "三国策");
        // Choosing a game closes the full list instead of leaving it on the stack.
        assertTrue(list.isFinishing());
        waitFor(() -> text(page).contains("7折"));
        assertTrue(text(page).contains("三国策") && text(page).contains("alice_sg"));

        tap(page, "18");
        assertEquals("18", ((EditText) page.findViewById(R.id.et_pay_money)).getText().toString());
        // 18 at 7折 is 18 × 0.7 = 12.6.
        assertTrue(text(page).contains("￥12.6"));
        String before = balance("token-u1");
        tap(page.findViewById(R.id.btn_pay));
        tap(root(dialog()).findViewById(R.id.pay_alipay));
        Activity result = next(home);
        assertTrue(screenText(result).contains("提交失败"));
        // An unpaid Alipay order must leave the balance untouched.
        assertEquals(before, balance("token-u1"));
    }

    @Test
    public void payChecksGameAmountAndBalance() throws Exception {
        login("13800000002");
        GamePayActivity home = start(GamePayActivity.class, new Intent());
        View page = fragment(home, GamePayFragment.class).getView();
        // For this user the ll_mygame row is GONE, so the game has to come from the full list.
        assertEquals(View.GONE, page.findViewById(R.id.ll_mygame).getVisibility());
        tap(page.findViewById(R.id.btn_pay));
        assertEquals("请选择游戏", toast());

        tap(page.findViewById(R.id.tv_game_choice));
        Activity list = next(home);
        tap(root(list), "星河远征");
        waitFor(() -> text(page).contains("8.5折"));
        EditText account = page.findViewById(R.id.et_game_account);
        // The account field is filled in when the game is chosen; clearing it later is what
        // provokes the account toast.
        assertEquals("yod_bob", account.getText().toString());
        tap(page.findViewById(R.id.btn_pay));
        assertEquals("请输入正确的金额", toast());
        ((EditText) page.findViewById(R.id.et_pay_money)).setText(".");
        tap(page.findViewById(R.id.btn_pay));
        assertEquals("请输入正确的金额", toast());
        // The amount is made valid before the account is cleared, so the toast that follows can
        // only be about the account.
        account.setText("");
        ((EditText) page.findViewById(R.id.et_pay_money)).setText("30");
        tap(page.findViewById(R.id.btn_pay));
        assertEquals("请输入游戏帐号", toast());
        account.setText("bob_game");

        tap(page.findViewById(R.id.tv_game_coupon_layout));
        // This user has no usable coupon, so the coupon row answers with 无可用优惠券.
        assertEquals("无可用优惠券", toast());
        tap(page.findViewById(R.id.btn_pay));
        View payTypes = root(dialog());
        assertTrue(text(payTypes).contains("余额不足"));
        // With too little balance, the balance choice shows 余额不足 and is disabled, not hidden.
        assertFalse(payTypes.findViewById(R.id.pay_balance).isEnabled());
    }
}
