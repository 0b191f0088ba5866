/*
 * Checks the current game detail screen and the older tabbed one, each started directly with the
 * EXTRA_GAME_ID extra and read as screen text. The first test starts logged out, shows that the
 * recharge button leads to login, then logs in and waits on the same screen before checking the
 * order of its sections and its screenshot strip. The second test logs in first, walks the older
 * page's tabs, and then opens game 4, which shows the off-shelf layout.
 */
package com.zenvifen.ysy_member.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.BigImageActivity;
import com.zenvifen.ysy_member.activity.GameDetailActivity;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.view.GameDetailNewPicsView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 13: the game detail page, and the older detail page with its tabs. */
@Config(qualifiers = "w360dp-h2000dp")
public class GameDetailTest extends GamesTestCase {

    @Test
    public void detailShowsTopGiftsIntroScreenshotsAndServers() {
        Activity detail = start(GameDetailActivityNew.class, new Intent().putExtra("EXTRA_GAME_ID", "1"));
        settle();
        // not logged in: the recharge button asks for a login first; once logged in the page loads
        tap(detail.findViewById(R.id.pay));
        assertEquals(LoginActivity.class, next(detail).getClass());
        login("13800000001");
        // The test waits for the servers list, which comes after every other section checked
        // below.
        waitForText(detail, "双线2服");

        String shown = screenText(detail);
        // Each section is found as a run of consecutive screen lines, and the indexes must rise in
        // order: header, gifts, intro, then servers.
        int top = shown.indexOf("星河远征\n8.5折\n56MB\n热门\n星际\n会长\n礼包\n");
        // The middle gift reads 已领取 instead of 领取, so the logged-in user's claimed state is part
        // of the expected text.
        int gifts = shown.indexOf("新手礼包\n金币x1000\n领取\n进阶礼包\n钻石x100\n已领取\n豪华礼包\n钻石x1000\n领取\n");
        int intro = shown.indexOf("星际题材角色扮演游戏。");
        int servers = shown.indexOf("双线1服");
        assertTrue(shown, top >= 0 && top < gifts && gifts < intro && intro < servers);

        List<View> strips = new ArrayList<>();
        collectByClass(detail.getWindow().getDecorView(), GameDetailNewPicsView.class, strips);
        // The strip's first child holds one view per screenshot. Tapping the second opens the
        // large-image screen at position 1 with both image URLs.
        ViewGroup shots = (ViewGroup) ((ViewGroup) strips.get(0)).getChildAt(0);
        assertEquals(2, shots.getChildCount());
        tap(shots.getChildAt(1));
        Activity big = next(detail);
        assertEquals(BigImageActivity.class, big.getClass());
        assertEquals(2, big.getIntent().getStringArrayListExtra("BIG_IMAGE_LIST").size());
        assertTrue(big.getIntent().getStringArrayListExtra("BIG_IMAGE_LIST").get(1).endsWith("/files/img/g1-s2.png"));
        assertEquals(1, big.getIntent().getIntExtra("BIG_IMAGE_POS", -1));
        assertTrue(screenText(big).contains("查看大图"));
    }

    @Test
    public void olderDetailHasNewsGiftAndAccountTabsAndAnOffShelfState() {
        login("13800000001");
        // nothing in the program opens this page: started with the extra it reads
        Activity detail = start(GameDetailActivity.class, new Intent().putExtra("EXTRA_GAME_ID", "1"));
        waitForText(detail, "星河远征新版本上线");
        String shown = screenText(detail);
        // The older page shows the download count and each gift's remaining share; a paid gift
        // also shows its price and a buy button.
        assertTrue(shown, shown.contains("星河远征\n1次下载\n"));
        assertTrue(shown, shown.contains("新手礼包\n金币x1000\n剩余80%\n领取\n"));
        assertTrue(shown, shown.contains("豪华礼包\n钻石x1000\n剩余100%\n¥6\n购买\n"));
        ViewPager pages = detail.findViewById(R.id.viewPager);
        // The pager has three pages; tapping the third radio button moves it to index 2, where the
        // account list loads.
        assertEquals(3, pages.getAdapter().getCount());
        tap(detail.findViewById(R.id.radio_page3));
        assertEquals(2, pages.getCurrentItem());
        waitForText(detail, "精品首充号");
        assertTrue(screenText(detail).contains("首充号"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.upLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.downLayout).getVisibility());

        Activity offShelf = start(GameDetailActivity.class, new Intent().putExtra("EXTRA_GAME_ID", "4"));
        // Game 4 reverses the layouts: downLayout is shown, upLayout is hidden, and the share menu
        // item is hidden too.
        waitFor(() -> offShelf.findViewById(R.id.downLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offShelf.findViewById(R.id.upLayout).getVisibility());
        Toolbar bar = offShelf.findViewById(R.id.toolbar);
        assertFalse(bar.getMenu().findItem(R.id.share).isVisible());
        // settle runs before the last check so that any late load has had a chance to add the text
        // to the screen.
        settle();
        assertFalse(screenText(offShelf).contains("星际小队"));
    }
}
