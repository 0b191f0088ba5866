/*
 * Tests the order centre against a running payment service. The first test creates an unpaid order
 * through the comm service, opens the centre from the mine tab and filters its orders by the
 * unpaid tab. It then opens that order's detail, pays it from balance, and checks the toast, the
 * balance and the tab the pager lands on. The second test opens a closed order, where the pay
 * button leads to the game recharge screen.
 */
package com.zenvifen.ysy_member.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GamePayActivity;
import com.zenvifen.ysy_member.business.order.ui.OrderCenterActivity;
import com.zenvifen.ysy_member.business.order.ui.OrderCenterListPage;
import com.zenvifen.ysy_member.business.order.ui.OrderDetailActivity;
import com.zenvifen.ysy_member.entity.PayModel;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

import org.junit.Test;

/**
 * Job 24: the order centre (from the mine tab) by status, an order's detail with its countdown,
 * and paying it again.
 */
public class OrderCenterTest extends PayTestCase {

    /**
     * Returns the view of the OrderCenterListPage that has a view and is marked visible to the
     * user; the pager's current index is used only in the failure message.
     */
    private static View page(OrderCenterActivity centre) {
        ViewPager pager = centre.findViewById(R.id.view_pager);
        int current = pager.getCurrentItem();
        for (android.support.v4.app.Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderCenterListPage && f.getView() != null && f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + current);
    }

    /** An order left unpaid, as a recharge paid by Alipay leaves it. */
    private static String unpaidOrder(String gameId) {
        // A one-element array lets the anonymous callback hand its result out, and waitFor then
        // polls until the callback has filled it.
        PayModel[] made = new PayModel[1];
        AppServiceManage.getInstance().getCommService().payGame("token-u1", gameId, "", "", "alice", "20", "18", "2", "2",
                new ResultCallback<PayModel>() {
                    @Override
                    public void onSuccess(PayModel data) {
                        made[0] = data;
                    }
                });
        waitFor(() -> made[0] != null);
        return made[0].getOrderNo();
    }

    @Test
    public void ordersByStatusThenPayAgainFromBalance() throws Exception {
        login("13800000001");
        // The order is made before the centre opens, so it appears in the lists.
        String orderNo = unpaidOrder("2");
        OrderCenterActivity centre = (OrderCenterActivity) fromMine(R.id.layout_bill_center);
        settle();
        String all = text(page(centre));
        assertTrue(all, all.contains("星河远征") && all.contains("田园小镇") && all.contains("三国策"));
        assertTrue(all.contains("已完成") && all.contains("已退款"));

        // Tapping the tab's label filters the list by status.
        tap(root(centre), "待支付");
        String unpaid = text(page(centre));
        assertFalse(unpaid.contains("已完成") || unpaid.contains("充值中"));
        tap(page(centre), "田园小镇");
        OrderDetailActivity detail = (OrderDetailActivity) next(centre);
        settle();
        String shown = screenText(detail);
        assertTrue(shown, shown.contains(orderNo) && shown.contains("后自动关闭") && shown.contains("立即支付"));
        // No raw image path may show up as text on the detail screen.
        assertFalse(shown.contains("/files/img/"));

        tap(detail.findViewById(R.id.btn_pay));
        tap(root(dialog()).findViewById(R.id.pay_balance));
        // The detail screen finishing marks the end of the balance payment.
        waitFor(detail::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals("82.00", balance("token-u1"));
        settle();
        // After the payment, the centre's pager sits at index 2.
        assertEquals(2, ((ViewPager) centre.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(text(page(centre)).contains("田园小镇"));
    }

    @Test
    public void orderPastItsPayWindowClosesAndPaysAgainOnRechargeScreen() throws Exception {
        login("13800000001");
        // Started directly here rather than from the mine tab.
        OrderCenterActivity centre = start(OrderCenterActivity.class, new Intent());
        tap(centre.findViewById(R.id.layout_tab_0));
        tap(page(centre), "星河远征");
        OrderDetailActivity detail = (OrderDetailActivity) next(centre);
        settle();
        String shown = screenText(detail);
        // This order is past its pay window, so it shows the closed state and the
        // continue-recharge button.
        assertTrue(shown, shown.contains("已关闭") && shown.contains("继续充值") && shown.contains("SI202405010900005001"));
        tap(detail.findViewById(R.id.btn_pay));
        Activity pay = next(detail);
        assertTrue(pay instanceof GamePayActivity);
        // waitFor is needed because the game name is filled in only after the screen opens.
        waitFor(() -> "星河远征".equals(((TextView) pay.findViewById(R.id.tv_game_name)).getText().toString()));
    }
}
