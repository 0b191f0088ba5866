package com.zenvifen.ysy_member.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GamePayActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.login.ui.RegisterActivity;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;
import com.zenvifen.ysy_member.business.order.ui.OrderCenterActivity;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Job 39: the web pages of the Mine tab (income, gifts, earning points, FAQ) and the terms link: the
 * URL each loads, and the calls a page makes into the app on its bridge ("external").
 */
public class WebPageTest extends AppTestCase {

    @Test
    public void minePagesLoadTheUrlsTheAppBuildsAndAnswerThePage() throws Exception {
        login("13800000001");
        Activity home = Screens.home();
        Screens.tap(home, "我的");

        // The level icon is bound to no click listener in this layout, so its click is handed to the
        // tab as a wired tap would.
        mine(home).onViewClick(home.findViewById(R.id.iv_level));
        BaseWebViewActivity income = (BaseWebViewActivity) next(home);
        assertEquals("https://app.example/dist/recommend/income.html?sign=" + md5("token=token-u1&type=")
                + "&token=token-u1&type=", loaded(income));
        home.findViewById(R.id.layout_gift).performClick();
        assertEquals("?pageIndex=&sign=" + md5("pageIndex=&token=token-u1") + "&token=token-u1", loaded(next(home)));
        home.findViewById(R.id.layout_make_score).performClick();
        assertEquals("?token=token-u1", loaded(next(home)));
        // The FAQ link has no address of its own, so the page's default one is loaded.
        home.findViewById(R.id.layout_frequent_question).performClick();
        assertEquals("http://www.qq.com/", loaded(next(home)));

        // What the page reads from the app.
        assertEquals("token-u1", page(income, "getToken"));
        assertEquals("2", page(income, "getUserType"));
        assertEquals("00000000000000000000000000000001", page(income, "getGroupId"));
        String user = (String) page(income, "getClientUserInfo");
        assertTrue(user, user.contains("\"token\":\"token-u1\"") && user.contains("Alice"));
        // A page of another host that the view goes on to reads neither.
        WebView view = income.findViewById(R.id.web_view);
        shadowOf(view).getWebViewClient().onPageStarted(view, "http://other.example/a.html", null);
        assertEquals("", page(income, "getToken"));
        assertEquals("", page(income, "getClientUserInfo"));

        // Screens the page opens.
        page(income, "showUserOrderList");
        assertEquals(OrderCenterActivity.class.getName(), started(income).getComponent().getClassName());
        page(income, "openPay");
        Intent pay = started(income);
        assertEquals(GamePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("", pay.getStringExtra("GAME_INFO"));

        // Shares: neither WeChat nor QQ is on this phone.
        page(income, "wxShareWebPage", "分享标题", "分享描述", "http://h5.example/share.html", "", 0);
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        page(income, "qqShareWebPage", "分享标题", "分享描述", "http://h5.example/share.html", "");
        assertEquals("QQ未安装", ShadowToast.getTextOfLatestToast());

        // Title-bar buttons: one opens a page, the other runs script in this one.
        page(income, "buttonCtrl", "[{\"btnType\":\"1\",\"btnTypeSrc\":\"明细\",\"jumpType\":\"1\",\"jumpTypeSrc\":\"http://h5.example/detail.html\"},"
                + "{\"btnType\":\"1\",\"btnTypeSrc\":\"刷新\",\"jumpType\":\"2\",\"jumpTypeSrc\":\"javascript:refresh();\"}]");
        Menu menu = Screens.find(income.getWindow().getDecorView(), Toolbar.class).get(0).getMenu();
        assertEquals("明细", menu.getItem(0).getTitle().toString());
        assertEquals("刷新", menu.getItem(1).getTitle().toString());
        assertTrue(menu.getItem(1).isVisible() && !menu.getItem(2).isVisible());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals("http://h5.example/detail.html", started(income).getStringExtra("extra_url"));
        menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
        settle();
        assertEquals("javascript:refresh();", loaded(income));

        // A login asked for by the page runs the page's script once the login screen returns.
        page(income, "openUserLogin", "afterLogin()");
        ShadowActivity.IntentForResult login = shadowOf(income).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(income).receiveResult(login.intent, 290, new Intent());
        settle();
        assertEquals("javascript:afterLogin()", loaded(income));

        // Back to the Mine tab, leaving the page.
        page(income, "skipMyPage");
        Intent mine = started(income);
        assertEquals(MainActivity.class.getName(), mine.getComponent().getClassName());
        assertTrue(mine.hasExtra("extra_goto_mine"));
        assertTrue(income.isFinishing());
    }

    @Test
    public void loggedOutPagesAndTheTermsLink() throws Exception {
        Activity home = Screens.home();
        Screens.tap(home, "我的");

        // The terms under the register form: the signed agreement address.
        home.findViewById(R.id.registerText).performClick();
        RegisterActivity register = (RegisterActivity) next(home);
        String terms = ((TextView) register.findViewById(R.id.tv_terms)).getText().toString();
        assertEquals("http://127.0.0.1:" + server.getPort() + "/yaoshouyou/admin/agreement/data.html?groupId=1&sign="
                + md5("groupId=1"), terms);

        home.findViewById(R.id.layout_frequent_question).performClick();
        BaseWebViewActivity faq = (BaseWebViewActivity) next(home);
        assertEquals("", page(faq, "getGroupId"));
        assertEquals("", page(faq, "getClientUserInfo"));
        // The page asks for a login that the user leaves: the page closes.
        page(faq, "login");
        ShadowActivity.IntentForResult login = shadowOf(faq).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(faq).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(faq.isFinishing());

        home.findViewById(R.id.layout_frequent_question).performClick();
        BaseWebViewActivity other = (BaseWebViewActivity) next(home);
        page(other, "quitWeb");
        assertTrue(other.isFinishing());
    }

    private static MineFragment mine(Activity home) {
        for (Fragment fragment : ((MainActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static String loaded(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static Intent started(Activity activity) {
        settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Calls the page's bridge as the page's script would (only its @JavascriptInterface methods). */
    private static Object page(Activity web, String name, Object... args) throws Exception {
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("external");
        for (Method method : bridge.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length
                    && method.isAnnotationPresent(JavascriptInterface.class)) {
                method.setAccessible(true);
                Object answer = method.invoke(bridge, args);
                settle();
                return answer;
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
