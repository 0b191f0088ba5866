/*
 * Tests MainActivity: tabs that need a login, extras that choose the starting page, and the update
 * check. It also covers the platform flag, which swaps the recharge tab for hot games, and deep
 * links. Tests that change server data keep the value setData returns and restore it in finally,
 * so later tests see the defaults again. Activities started from home are read through
 * Robolectric's recorded intents and, where needed, started by hand.
 */
package com.zenvifen.ysy_member.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.IntegralEnterActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.system.ui.UpgradeActivity;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.fragment.ChoiceGameFragment1;
import com.zenvifen.ysy_member.fragment.GamePayFragment;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.ShareDialogView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The home screen's tabs and extras, the update check at start, the platform switch and the deep
 * links the home screen hands to JumpController.
 */
public class HomeTest extends HomeTestCase {

    /**
     * The index of the pager's current page: 0 is the first tab and 2 is "我的".
     */
    private static int page(MainActivity home) {
        return ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void loggedOutTapOnRechargeOrMineOpensLogin() {
        MainActivity home = home();
        // While logged out, both tabs start the login screen and the pager stays on page 0.
        tapTab(home, "充值");
        assertEquals(LoginActivity.class.getName(), openedClass(home));
        tapTab(home, "我的");
        assertEquals(LoginActivity.class.getName(), openedClass(home));
        assertEquals(0, page(home));

        login("13800000001");
        // After login the same tab switches the page and starts nothing.
        tapTab(home, "我的");
        assertEquals(2, page(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void extrasChooseTheTab() {
        login("13800000001");
        // extra_not_check_update keeps an upgrade screen from being started. The goto extras
        // choose page 1 or 2, and no extra gives page 0.
        MainActivity news = home(new Intent().putExtra("extra_not_check_update", true).putExtra("extra_goto_news", true));
        MainActivity mine = home(new Intent().putExtra("extra_not_check_update", true).putExtra("extra_goto_mine", true));
        MainActivity plain = home();
        settle();
        assertEquals(1, page(news));
        assertEquals(2, page(mine));
        assertEquals(0, page(plain));
    }

    @Test
    public void forcedUpdateCannotBeLeft() {
        // A versionCode of 99 with "must" set to "1" is the forced case.
        String version = server.setData("version", "{\"versionCode\":99,\"must\":\"1\"}");
        try {
            MainActivity home = home(new Intent());
            Intent upgrade = opened(home);
            assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
            // The upgrade intent home started is launched here by hand, since Robolectric only
            // records it.
            UpgradeActivity screen = start(UpgradeActivity.class, upgrade);
            assertEquals(View.GONE, screen.findViewById(R.id.layout_close_container).getVisibility());
            screen.onBackPressed();
            // With close hidden, back must not finish the screen.
            assertFalse(screen.isFinishing());
        } finally {
            server.setData("version", version);
        }
    }

    @Test
    public void optionalUpdateCanBePutOffForTheSession() {
        // The same version with "must" set to "0" is the optional case.
        String version = server.setData("version", "{\"versionCode\":99,\"must\":\"0\"}");
        try {
            UpgradeActivity screen = start(UpgradeActivity.class, opened(home(new Intent())));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_close_container).getVisibility());
            find(screen.getWindow().getDecorView(), "以后再说").performClick();
            assertTrue(screen.isFinishing());

            MainActivity again = home(new Intent());
            settle();
            assertNull("put off: no check at the next start", shadowOf(again).getNextStartedActivity());
        } finally {
            server.setData("version", version);
        }
    }

    @Test
    public void noUpdateScreenWhenUpToDateOrNotAsked() {
        // versionCode 0 gives no upgrade screen even when "must" is "1".
        String version = server.setData("version", "{\"versionCode\":0,\"must\":\"1\"}");
        try {
            MainActivity home = home(new Intent());
            settle();
            assertNull("up to date", shadowOf(home).getNextStartedActivity());
        } finally {
            server.setData("version", version);
        }
        MainActivity home = home();
        settle();
        assertNull("extra_not_check_update", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void platformSwitchShowsHotGamesInsteadOfRechargeAndHidesDownloads() {
        String platform = server.setData("platform", "{\"platformCtrl\":true}");
        try {
            // The first start only fetches the flag and stores it. A second start builds its tabs
            // from the stored value.
            home();
            settle();
            assertTrue(SpUtil.getBoolean2("isPlatformCtrl", false));

            MainActivity home = home();
            settle();
            String text = screenText(home);
            assertTrue(text.contains("热门"));
            assertFalse(text.contains("充值"));
            // The second fragment is the hot games list instead of the recharge page.
            Fragment second = home.getSupportFragmentManager().getFragments().get(1);
            assertTrue(second instanceof ChoiceGameFragment1);
            assertNotNull(find(second.getView(), "田园小镇"));
            assertNull("only hot games", find(second.getView(), "三国策"));
            View games = GamesTabTest.gamesTab(home);
            assertEquals(View.INVISIBLE, games.findViewById(R.id.download).getVisibility());
            ListView list = games.findViewById(R.id.contentView);
            // The row at position 1 is built straight from the adapter. Its download button is
            // invisible and its gift is gone.
            View row = GamesTabTest.rows(games).getView(1, null, list);
            assertEquals(View.INVISIBLE, row.findViewById(R.id.gameDownload).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.gift).getVisibility());

            // Restoring the server's value takes two more starts, one to store false and one to
            // rebuild the tabs.
            server.setData("platform", platform);
            home();
            settle();
            assertFalse(SpUtil.getBoolean2("isPlatformCtrl", true));
            home = home();
            settle();
            assertTrue(screenText(home).contains("充值"));
            assertTrue(home.getSupportFragmentManager().getFragments().get(1) instanceof GamePayFragment);
        } finally {
            server.setData("platform", platform);
        }
    }

    private static MainActivity homeWithLink(String query) {
        // The link goes in the intent's data, and the update check is skipped, so any started
        // activity comes from the link.
        return home(new Intent().putExtra("extra_not_check_update", true)
                .setData(Uri.parse("memberapp://jump.example/member?" + query)));
    }

    @Test
    public void deepLinkOpensItsPage() {
        // A link without a jump type opens nothing.
        assertNull(shadowOf(homeWithLink("jumpUrl=x")).getNextStartedActivity());

        // jumpType 4 opens a web page with the decoded URL.
        MainActivity home = homeWithLink("jumpType=4&jumpUrl=" + Uri.encode("http://127.0.0.1/h5/a.html"));
        Intent page = opened(home);
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/a.html", page.getStringExtra("extra_url"));

        // While logged out, jumpType 1 starts login for a result with code 292.
        home = homeWithLink("jumpType=1");
        IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(292, login.requestCode);

        login("13800000001");
        home = homeWithLink("jumpType=1");
        // Once logged in, the same link opens the integral screen.
        assertEquals(IntegralEnterActivity.class.getName(), openedClass(home));

        homeWithLink("jumpType=2");
        // jumpType 2 shows a share dialog asynchronously, so the test waits for a showing dialog
        // containing ShareDialogView.
        waitFor(() -> showingDialogs().stream().anyMatch(
                dialog -> GamesTabTest.first(dialog.getWindow().getDecorView(), ShareDialogView.class) != null));
    }
}
