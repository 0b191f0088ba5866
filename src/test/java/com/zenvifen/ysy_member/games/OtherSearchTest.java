/*
 * Seeds the fake server's news data with five articles, opens the search from the news tab, and
 * follows it through hot words, mixed game and news results, the full news list on the type
 * screen, and the article and game screens each row opens. It then clears the box to check the
 * search history, searches for a word with no match, and presses Enter on an empty box. Whatever
 * setData returns is kept in seedNews so that the @After method can put it back for later tests.
 */
package com.zenvifen.ysy_member.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.zenvifen.ysy_member.R;

import com.zenvifen.ysy_member.business.news.ui.NewsFragment;
import com.zenvifen.ysy_member.business.news.ui.NewsDetailWebActivity;
import com.zenvifen.ysy_member.business.search.ui.SearchActivity;
import com.zenvifen.ysy_member.business.search.ui.SearchSelectTypeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 29: the other search (SearchActivity, SearchSelectTypeActivity), opened from the news tab. */
@Config(qualifiers = "w360dp-h2000dp")
public class OtherSearchTest extends GamesTestCase {
    /**
     * Holds what the seeding call returned; it stays null if a test seeds nothing, and then
     * nothing is restored.
     */
    private String seedNews;

    @After
    public void restoreNews() {
        // Skipped when nothing was seeded, so the server data is not overwritten with null.
        if (seedNews != null) {
            server.setData("news", seedNews);
        }
    }

    @Test
    public void searchFromTheNewsTabShowsGamesAndNewsAndMore() throws Exception {
        // Four titles contain 星河远征, dated newest to oldest as ids 1, 11, 12, 13, so the result
        // list shows the first three and id 13 only on the more page; id 2 does not match the
        // keyword.
        seedNews = server.setData("news", "[" + news(1, "星河远征新版本上线", "2024-05-03 10:00:00") + ","
                + news(11, "星河远征攻略一", "2024-04-03 10:00:00") + "," + news(12, "星河远征攻略二", "2024-04-02 10:00:00") + ","
                + news(13, "星河远征攻略三", "2024-04-01 10:00:00") + "," + news(2, "田园小镇活动预告", "2024-05-02 09:30:00") + "]");
        HostActivity tab = Robolectric.buildActivity(HostActivity.class).setup().get();
        tab.show(new NewsFragment());
        settle();
        tapText(tab, "搜索");
        Activity search = next(tab);
        assertEquals(SearchActivity.class, search.getClass());
        // The hot words show before any search, in this order.
        waitForText(search, "星河远征\n田园小镇\n三国策\n礼包\n"); // hot words
        tapText(search, "星河远征");
        waitForText(search, "资讯");
        // Times are shown shortened, so "2024-05-03 10:00:00" appears as "05-03 10:00"; the game
        // block comes before the news block.
        assertTrue(screenText(search).contains("游戏\n星河远征\n安卓\n资讯\n星河远征新版本上线\n05-03 10:00\n编辑部\n"
                + "星河远征攻略一\n04-03 10:00\n编辑部\n星河远征攻略二\n"));
        assertFalse(screenText(search).contains("星河远征攻略三"));

        // The result list is reached as the parent of the "资讯" header text, and its last child is
        // tapped as the more row.
        RecyclerView results = (RecyclerView) ((View) texts(search.getWindow().getDecorView(), "资讯").get(0).getParent());
        tap(results.getChildAt(results.getChildCount() - 1)); // "more"
        Activity more = next(search);
        assertEquals(SearchSelectTypeActivity.class, more.getClass());
        // Type 2 is the news type this screen is opened with.
        assertEquals(2, more.getIntent().getIntExtra("extra_type", 0));
        waitForText(more, "星河远征攻略三");
        assertTrue(screenText(more).contains("资讯\n星河远征新版本上线\n"));
        tapText(more, "星河远征攻略三");
        Activity article = next(more);
        assertEquals(NewsDetailWebActivity.class, article.getClass());
        // The article id from the seed is passed on as the string "13".
        assertEquals("13", article.getIntent().getStringExtra("key_is_news_id"));

        // The search screen is still alive under the opened screens, so its game row can still be
        // tapped; it opens game 1.
        tapText(search, "安卓"); // the game row
        assertEquals("1", next(search).getIntent().getStringExtra("EXTRA_GAME_ID"));

        tap(search.findViewById(R.id.ib_search)); // clears the box: back to hot words and history
        settle();
        // The clear button hides once the box is empty.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.ib_search).getVisibility());
        // The history now holds the earlier search word, listed after the four hot words and
        // before the clear-history entry.
        assertTrue(screenText(search).endsWith("星河远征\n田园小镇\n三国策\n礼包\n星河远征\n清空搜索历史\n"));
        EditText box = search.findViewById(R.id.ev_search);
        box.setText("无此内容");
        Thread.sleep(600);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        // With no match, the list stays on screen but empty; it is not swapped back for the hot
        // words.
        assertEquals(0, results.getChildCount());
        assertTrue(results.isShown());
        box.setText("");
        Thread.sleep(600);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // An empty box makes Enter show a prompt toast instead of searching.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds one article's JSON with a fixed author, browse count, type and game 1; the icon path
     * is made from the id.
     */
    private static String news(int id, String title, String time) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"time\":\"" + time
                + "\",\"author\":\"编辑部\",\"browse\":\"10\",\"type\":\"1\",\"gameId\":\"1\",\"icon\":[\"{{base}}/files/img/n" + id + ".png\"]}";
    }
}
