/*
 * Exercises the recharge web page without rendering it. The page is opened from the game list, the
 * orders it would create are made directly on the service, and its calls into the app are invoked
 * by reflection on the object registered as "external". The app's replies are read back as the
 * last URL loaded into the WebView, because it answers the page with javascript: URLs. The @After
 * method clears the PayTask result status so each test starts with none.
 */
package com.zenvifen.ysy_member.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.PayResultActivity;
import com.zenvifen.ysy_member.business.activity.GameListActivity;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.entity.PayModel;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Job 23: recharge through the web page. Nothing on a reachable screen opens the game list, so it
 * is started by an Intent; the page's calls into the app are made on its JS bridge directly.
 */
public class WebRechargeTest extends PayTestCase {

    @After
    public void unpaid() {
        PayTask.setResultStatus(null);
    }

    private static BaseWebViewActivity openPage(String game) {
        GameListActivity list = start(GameListActivity.class, new Intent());
        waitFor(() -> findText(root(list), game) != null);
        // Checks the list of all three games before choosing one, so a missing game fails here and
        // not as a tap that finds nothing.
        String names = text(list.findViewById(R.id.recyclerView));
        assertTrue(names, names.contains("星河远征") && names.contains("田园小镇") && names.contains("三国策"));
        tap(root(list), game);
        return (BaseWebViewActivity) next(list);
    }

    private static WebView webView(BaseWebViewActivity web) throws Exception {
        // The activity keeps its WebView in a private field named webView; reflection reads that
        // field so the WebView's shadow can be queried.
        Field field = BaseWebViewActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        return (WebView) field.get(web);
    }

    /** What the page calls on window.external. */
    private static void page(BaseWebViewActivity web, String method, String arg) throws Exception {
        Object bridge = shadowOf(webView(web)).getJavascriptInterface("external");
        // getDeclaredMethod finds only a method declared on the bridge's own class that takes one
        // String, so an inherited method or one with other parameters is not found.
        Method m = bridge.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    /** The order the page makes on the server before it asks the app to pay. */
    private static PayModel order(String gameId, String payType) {
        PayModel[] made = new PayModel[1];
        AppServiceManage.getInstance().getCommService().payGame("token-u1", gameId, "", "", "alice", "10", "10", payType, "2",
                new ResultCallback<PayModel>() {
                    @Override
                    public void onSuccess(PayModel data) {
                        made[0] = data;
                    }
                });
        waitFor(() -> made[0] != null);
        return made[0];
    }

    private static String lastJs(BaseWebViewActivity web) throws Exception {
        // Settling first lets posted work run, so a reply the app queued has reached loadUrl
        // before it is read.
        settle();
        return shadowOf(webView(web)).getLastLoadedUrl();
    }

    @Test
    public void gameListOpensSignedPageThatPaysThroughAlipay() throws Exception {
        login("13800000001");
        BaseWebViewActivity web = openPage("三国策");
        assertEquals("3", web.getIntent().getStringExtra("extra_game_recharge"));
        String url = web.getIntent().getStringExtra("extra_url");
        assertTrue(url, url.contains("=3") && url.contains("token=token-u1"));
        assertEquals(url, lastJs(web));

        PayModel alipay = order("3", "2");
        page(web, "clientPay", JSON.toJSONString(alipay));
        waitFor(() -> lastJs(web).startsWith("javascript:clientPayResult"));
        // With no status set on PayTask, the page is answered with result 2.
        assertEquals("javascript:clientPayResult('{\"result\":2}')", lastJs(web));

        PayTask.setResultStatus("9000");
        page(web, "clientPay", JSON.toJSONString(alipay));
        // After the 9000 status is set, a second clientPay with the same order gets result 0.
        waitFor(() -> lastJs(web).contains("\"result\":0"));

        // Status 0 makes the app open the result screen for the order named in the JSON.
        page(web, "appPayResult", "{\"status\":0,\"orderNo\":\"" + alipay.getOrderNo() + "\",\"orderType\":1}");
        Activity result = next(web);
        assertTrue(result instanceof PayResultActivity);
        assertTrue(screenText(result).contains("订单编号：" + alipay.getOrderNo()));
    }

    @Test
    public void pageCallsWithoutWeChatOrWithBadJson() throws Exception {
        login("13800000001");
        BaseWebViewActivity web = openPage("星河远征");
        PayModel wx = order("1", "3");
        // The order's pay type is changed to "1" before it is sent, and the page is then told
        // result 3.
        wx.setPayType("1");
        page(web, "clientPay", JSON.toJSONString(wx));
        assertEquals("javascript:clientPayResult('{\"result\":3}')", lastJs(web));

        page(web, "appPayResult", "not json");
        assertEquals("json解析失败", toast());
        // A non-zero status with an empty order number still opens the result screen, which shows
        // 提交失败.
        page(web, "appPayResult", "{\"status\":1,\"orderNo\":\"\",\"orderType\":1}");
        assertTrue(screenText(next(web)).contains("提交失败"));
    }
}
