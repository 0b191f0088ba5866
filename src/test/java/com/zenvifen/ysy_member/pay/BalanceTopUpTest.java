/*
 * Drives the balance screens as a user would, through the helpers of PayTestCase. It reaches the
 * balance from the mine tab and tops it up, then opens the two other balance screens directly by
 * Intent. Each payment's outcome depends on the result status set on PayTask, which the @After
 * method clears so every test starts with none set. The first and third tests rely on user
 * 13800000001 starting with a balance of 100.00.
 */
package com.zenvifen.ysy_member.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.widget.CustomButton;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.StockActivity;
import com.zenvifen.ysy_member.activity.StockEnterActivity;
import com.zenvifen.ysy_member.activity.StockPayActivity;
import com.zenvifen.ysy_member.business.balance.ui.BalanceActivity;
import com.zenvifen.ysy_member.business.balance.ui.BalanceRechargeActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.entity.PayModel;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

import org.junit.After;
import org.junit.Test;

/**
 * Job 25: the balance (from the mine tab) and its top-up; the other balance screens, which nothing
 * opens, are started by an Intent.
 */
public class BalanceTopUpTest extends PayTestCase {

    @After
    public void unpaid() {
        // Clearing the status here stops a success status set in one test from turning a later
        // test's unpaid payment into a paid one.
        PayTask.setResultStatus(null);
    }

    @Test
    public void balanceThenTopUpPaidByAlipay() throws Exception {
        login("13800000001");
        MainActivity home = home();
        tap(root(home), "我的");
        View balanceCell = fragment(home, MineFragment.class).getView().findViewById(R.id.layout_remain_amount);
        // The amount may arrive after the tab shows, so the test waits for the 100.00 text before
        // tapping, which keeps the tap from racing the load.
        waitFor(() -> findText(balanceCell, "100.00") != null);
        tap(balanceCell);
        StockActivity stock = (StockActivity) next(home);
        settle();
        assertEquals("￥100.00", ((android.widget.TextView) stock.findViewById(R.id.stock)).getText().toString());

        tap(stock.findViewById(R.id.btn_recharge));
        Activity enter = next(stock);
        assertTrue(enter instanceof StockEnterActivity);
        settle();
        assertTrue(screenText(enter).contains("￥100.00"));
        tap(root(enter), "36");
        assertEquals("36", ((EditText) enter.findViewById(R.id.et_pay_money)).getText().toString());
        tap(enter.findViewById(R.id.btn_pay));
        View payTypes = root(dialog());
        // A top-up cannot be paid from the balance itself: the balance choice is laid out but
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, payTypes.findViewById(R.id.pay_balance).getVisibility());
        // Setting 9000 before the tap makes the Alipay call report the status for which the result
        // screen shows 提交成功.
        PayTask.setResultStatus("9000");
        tap(payTypes, "支付宝支付");
        String shown = screenText(next(enter));
        // Passing shown as the message puts the whole screen text into the failure report.
        assertTrue(shown, shown.contains("提交成功") && shown.contains("订单编号：SI"));
    }

    @Test
    public void topUpNeedsAnAmountAndUnpaidShowsFailure() throws Exception {
        login("13800000002");
        // The second user opens the pay screen with an empty Intent, so the amount field starts
        // empty and the first tap meets the amount check.
        StockPayActivity pay = start(StockPayActivity.class, new Intent());
        tap(pay.findViewById(R.id.btn_pay));
        assertEquals("请输入正确的金额", toast());
        ((EditText) pay.findViewById(R.id.et_pay_money)).setText(".");
        // A lone decimal point is rejected with the same toast as an empty field.
        tap(pay.findViewById(R.id.btn_pay));
        assertEquals("请输入正确的金额", toast());
        ((EditText) pay.findViewById(R.id.et_pay_money)).setText("15");
        tap(pay.findViewById(R.id.btn_pay));
        // No result status is set on PayTask in this test, so the Alipay payment comes back unpaid
        // and the result screen shows 提交失败.
        tap(root(dialog()).findViewById(R.id.pay_alipay));
        assertTrue(screenText(next(pay)).contains("提交失败"));
    }

    @Test
    public void genABalanceOpensRechargePageAndRechargeScreenPays() throws Exception {
        login("13800000001");
        BalanceActivity balance = start(BalanceActivity.class, new Intent());
        waitFor(() -> screenText(balance).contains("100.00"));
        // The first visible CustomButton in the view tree is taken as the one that starts the
        // recharge page.
        tap(find(root(balance), CustomButton.class));
        Intent page = shadowOf(balance).getNextStartedActivityForResult().intent;
        // The same Intent is popped from both of Robolectric's queues, which shows the page was
        // started for a result and not plainly.
        assertEquals(page, shadowOf(balance).getNextStartedActivity());
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("extra_balance_recharge", false));
        assertTrue(page.getStringExtra("extra_url").contains("token=token-u1"));
        PayModel[] order = new PayModel[1];
        // The order the web page would make is created on the service directly, so that its number
        // can be handed back as the page's result.
        AppServiceManage.getInstance().getCommService().payStock("token-u1", "36", "2", new ResultCallback<PayModel>() {
            @Override
            public void onSuccess(PayModel data) {
                order[0] = data;
            }
        });
        waitFor(() -> order[0] != null);
        // Hands back the page's result as if it had finished with RESULT_OK and this order number;
        // the balance screen then opens the result screen for an order that was never paid.
        shadowOf(balance).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("extra_recharge_order_no", order[0].getOrderNo()));
        String unpaid = screenText(next(balance));
        assertTrue(unpaid, unpaid.contains("提交失败"));

        BalanceRechargeActivity recharge = start(BalanceRechargeActivity.class, new Intent());
        // This screen starts with ￥6.0 selected, and layout_amount_3 switches it to 36.
        assertTrue(screenText(recharge).contains("确认支付(￥6.0)"));
        tap(recharge.findViewById(R.id.layout_amount_3));
        assertTrue(screenText(recharge).contains("确认支付(￥36.0)"));
        tap(recharge.findViewById(R.id.btn_confirm));
        tap(root(dialog()).findViewById(R.id.layout_zhifubao_pay));
        assertEquals("支付成功", toast());
        String shown = screenText(next(recharge));
        assertTrue(shown, shown.contains("支付成功"));
    }
}
