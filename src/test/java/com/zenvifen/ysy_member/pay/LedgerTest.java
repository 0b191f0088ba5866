/*
 * Checks the two balance ledgers against records made through PayTestCase.paidRecharge. The
 * asserts rely on where texts fall on screen: rows newest first under their month headings, each
 * with a signed amount. Positions come from indexOf on the whole screen text, so each assert
 * compares the order in which two texts first appear.
 */
package com.zenvifen.ysy_member.pay;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.StockActivity;
import com.zenvifen.ysy_member.activity.StockDetailActivity;
import com.zenvifen.ysy_member.business.balance.ui.BalanceActivity;
import com.zenvifen.ysy_member.business.balance.ui.BalanceDetailActivity;
import com.zenvifen.ysy_member.business.balance.ui.BalanceDetailChildActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Job 26: the balance ledger, by month, and one record; the Gen A balance screen, which nothing
 * opens, is started by an Intent. Each ledger holds the seed top-up of May 2024 and a recharge
 * paid from the balance now.
 */
public class LedgerTest extends PayTestCase {

    @Test
    public void ledgerByMonthAndOneRecord() throws Exception {
        login("13800000001");
        // Game 1 for 50 at 8.5折 is 50 × 0.85 = 42.50, paid from the balance, so the ledger shows
        // it as -42.50 under this month.
        String orderNo = paidRecharge("token-u1", "1", "50", "42.50");
        BalanceActivity balance = start(BalanceActivity.class, new Intent());
        // Invokes the toolbar's balance-detail menu action directly instead of tapping its view.
        find(root(balance), Toolbar.class).getMenu().performIdentifierAction(R.id.action_balance_detail, 0);
        Activity ledger = next(balance);
        assertTrue(ledger instanceof BalanceDetailActivity);
        settle();
        String months = screenText(ledger);
        // The current month formatted as yyyyMM, the form the ledger uses for its month groups, as
        // 202405 is for the seed top-up.
        String thisMonth = new SimpleDateFormat("yyyyMM").format(new Date());
        assertTrue(months, months.indexOf(thisMonth) < months.indexOf("星河远征充值"));
        assertTrue(months.indexOf("星河远征充值") < months.indexOf("202405"));
        assertTrue(months.indexOf("202405") < months.indexOf("余额充值"));
        assertTrue(months.contains("-42.50") && months.contains("+100.00"));

        tap(root(ledger), "星河远征充值");
        Activity record = next(ledger);
        assertTrue(record instanceof BalanceDetailChildActivity);
        settle();
        String shown = screenText(record);
        assertTrue(shown, shown.contains(orderNo) && shown.contains("支出") && shown.contains("42.50"));
    }

    @Test
    public void balanceScreenLedgerShowsSignedRows() throws Exception {
        login("13800000001");
        paidRecharge("token-u1", "2", "20", "18.00");
        StockActivity stock = (StockActivity) fromMine(R.id.layout_remain_amount);
        tap(stock.findViewById(R.id.tv_title_bar_title_right));
        Activity ledger = next(stock);
        assertTrue(ledger instanceof StockDetailActivity);
        settle();
        String rows = screenText(ledger);
        // The game name comes before its signed amount within the row, and this recharge comes
        // before the older seed top-up.
        assertTrue(rows, rows.indexOf("田园小镇充值") < rows.indexOf("-18.00"));
        assertTrue(rows.indexOf("-18.00") < rows.indexOf("余额充值"));
        assertTrue(rows.contains("2024-05-01 12:00") && rows.contains("+100.00"));
    }
}
