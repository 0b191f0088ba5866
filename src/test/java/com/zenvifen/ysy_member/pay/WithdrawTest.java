/*
 * Walks the withdrawal to WeChat from the balance screen, once for a user with a bound account and
 * once for a user who binds first. The amount hint is checked as the text changes, and the
 * password dialog must succeed before the status screen opens.
 */
package com.zenvifen.ysy_member.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.BindWeChatActivity;
import com.zenvifen.ysy_member.activity.CashActivity;
import com.zenvifen.ysy_member.activity.CashResActivity;
import com.zenvifen.ysy_member.activity.StockActivity;

import org.junit.Test;

/**
 * Job 27: withdraw to WeChat from the balance screen: bind with the official account's code, the
 * amount with its fee and limits, the password, and the status page.
 */
public class WithdrawTest extends PayTestCase {

    @Test
    public void withdrawWithFeeAfterPasswordCheckShowsStatus() throws Exception {
        login("13800000001");
        StockActivity stock = (StockActivity) fromMine(R.id.layout_remain_amount);
        settle();
        tap(stock.findViewById(R.id.btn_cash));
        Activity cash = next(stock);
        assertTrue(cash instanceof CashActivity);
        settle();
        String shown = screenText(cash);
        assertTrue(shown, shown.contains("Alice") && shown.contains("可用余额 50.00元"));
        EditText amount = cash.findViewById(R.id.et_pay_money);
        View submit = cash.findViewById(R.id.cash);
        TextView hint = cash.findViewById(R.id.cusContent);
        // 5 is below the minimum withdrawal and 60 is above the 50.00 available; in both cases the
        // submit button is disabled.
        amount.setText("5");
        assertTrue(hint.getText().toString().startsWith("金额少于最小提现金额"));
        assertFalse(submit.isEnabled());
        amount.setText("60");
        assertEquals("金额已超过可提现余额50.00元", hint.getText().toString());
        assertFalse(submit.isEnabled());
        amount.setText("20");
        // For 20 the hint shows a fee of 0.20, and the confirm dialog then shows 20.00, with 19.80
        // arriving after the fee.
        assertEquals("服务费 0.20元", hint.getText().toString());

        tap(submit);
        View check = root(dialog());
        assertTrue(text(check).contains("￥20.00") && text(check).contains("实际到账 19.80元"));
        ((EditText) check.findViewById(R.id.loginPwd)).setText("000000");
        tap(check.findViewById(R.id.confirm));
        // After 密码错误 the test taps submit again and fills in a new dialog.
        assertEquals("密码错误", toast());

        tap(submit);
        check = root(dialog());
        ((EditText) check.findViewById(R.id.loginPwd)).setText("123456");
        tap(check.findViewById(R.id.confirm));
        Activity status = next(cash);
        assertTrue(status instanceof CashResActivity);
        settle();
        String result = screenText(status);
        assertTrue(result, result.contains("19.80") && result.contains("微信号：Alice") && result.contains("0.20"));
        settle();
        // Back on the balance screen, the displayed balance still reads ￥100.00 after the
        // withdrawal, although only 50.00 was withdrawable.
        assertEquals("￥100.00", ((TextView) stock.findViewById(R.id.stock)).getText().toString());
    }

    @Test
    public void bindWeChatWithOfficialAccountCode() throws Exception {
        login("13800000002");
        // The second user has no WeChat account bound, so the cash button leads to binding instead
        // of to the withdrawal screen.
        StockActivity stock = start(StockActivity.class, new Intent());
        tap(stock.findViewById(R.id.btn_cash));
        Activity bind = next(stock);
        assertTrue(bind instanceof BindWeChatActivity);
        tap(bind.findViewById(R.id.btnBind));
        settle();
        String tips = ((TextView) bind.findViewById(R.id.tips)).getText().toString();
        assertEquals("请关注公众号“游戏中心服务号”", tips);
        tap(bind.findViewById(R.id.btnConfirm));
        // An empty code is refused with 请输入验证码.
        assertEquals("请输入验证码", toast());
        ((EditText) bind.findViewById(R.id.etCode)).setText("wx-code-1");
        tap(bind.findViewById(R.id.btnConfirm));
        assertEquals("绑定成功", toast());
        // A successful bind closes the bind screen, so the next cash tap opens CashActivity
        // showing the bound name 微信用户.
        assertTrue(bind.isFinishing());

        tap(stock.findViewById(R.id.btn_cash));
        Activity cash = next(stock);
        assertTrue(cash instanceof CashActivity);
        settle();
        assertTrue(screenText(cash).contains("微信用户"));
    }
}
