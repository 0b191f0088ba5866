/*
 * Checks the news feed, hosted on its own in HostActivity, and collecting an article in step with
 * My collections, using news data held by the test server. The feed test replaces the server's
 * news with twelve generated items and keeps the previous data in seedNews, which the @After
 * method writes back. The collection test uses the server's existing news and delivers the
 * article's result to My collections by hand.
 */
package com.zenvifen.ysy_member.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.collection.MyCollectionActivity;
import com.zenvifen.ysy_member.business.news.ui.NewsDetailWebActivity;
import com.zenvifen.ysy_member.business.news.ui.NewsFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 30: the news feed, a news item collected and un-collected, and My collections. */
public class NewsTest extends GamesTestCase {
    /**
     * Holds the server's news from before this test replaced it; it stays null when a test leaves
     * the news alone, so nothing is restored.
     */
    private String seedNews;

    @After
    public void restoreNews() {
        if (seedNews != null) {
            server.setData("news", seedNews);
        }
    }

    @Test
    public void feedLoadsOlderOnScrollAndNewerOnPull() {
        StringBuilder news = new StringBuilder();
        // Builds a JSON array newest first, days 12 down to 1 with ids 112 to 101. The first item
        // opens the bracket and every later one is preceded by a comma.
        for (int day = 12; day >= 1; day--) {
            news.append(news.length() == 0 ? "[" : ",").append(news(100 + day, "资讯第" + day + "期", day));
        }
        // setData returns the previous news, which is kept for restoreNews.
        seedNews = server.setData("news", news + "]");
        HostActivity tab = Robolectric.buildActivity(HostActivity.class).setup().get();
        NewsFragment feed = new NewsFragment();
        tab.show(feed);
        waitForText(tab, "资讯第12期");
        RecyclerView list = list(tab);
        BaseQuickAdapter rows = (BaseQuickAdapter) list.getAdapter();
        // Only 10 of the 12 items load at first.
        assertEquals(10, rows.getData().size()); // the first page

        // Scrolling to the last row loads the remaining two items; a second scroll to the end must
        // add nothing more.
        list.scrollToPosition(rows.getItemCount() - 1);
        waitFor(() -> rows.getData().size() == 12);
        list.scrollToPosition(rows.getItemCount() - 1);
        waitForText(tab, "资讯第1期");
        settle();
        assertEquals(12, rows.getData().size()); // nothing older than the twelfth

        // insert(1, …) puts item 13 right after the opening bracket, making it the newest. The
        // builder never holds the closing bracket, so one is appended again.
        server.setData("news", news.insert(1, news(113, "资讯第13期", 13) + ",") + "]");
        list.scrollToPosition(0);
        idle();
        feed.onRefresh(); // pulled down at the top
        waitForText(tab, "资讯第13期");
        // The new item's date shows as MM-dd HH:mm, so day 13 reads 04-13 10:00. The refresh
        // marker row follows it.
        assertTrue(screenText(tab).contains("资讯第13期\n04-13 10:00\n编辑部\n10\n上次看到这里 点击刷新\n"));
        // There are 14 data entries for 13 news items, one more entry than there are articles.
        assertEquals(14, rows.getData().size());

        tapText(tab, "上次看到这里 点击刷新"); // back to the top and refreshed: nothing newer
        settle();
        assertEquals(14, rows.getData().size());
        tapText(tab, "资讯第13期");
        Activity article = next(tab);
        assertEquals(NewsDetailWebActivity.class, article.getClass());
        // The article screen gets the news id as a string under key_is_news_id.
        assertEquals("113", article.getIntent().getStringExtra("key_is_news_id"));
    }

    @Test
    public void collectAndUncollectAnArticleAndSeeItInMyCollections() {
        login("13800000001"); // has collected article 1
        Activity home = start(MainActivity.class, new Intent());
        settle();
        tap(home.findViewById(R.id.layout_my_collection));
        Activity collections = next(home);
        assertEquals(MyCollectionActivity.class, collections.getClass());
        waitForText(collections, "星河远征新版本上线");
        // Before collecting, the list holds only article 1.
        assertFalse(screenText(collections).contains("田园小镇活动预告"));

        HostActivity tab = Robolectric.buildActivity(HostActivity.class).setup().get();
        tab.show(new NewsFragment());
        waitForText(tab, "田园小镇活动预告");
        tapText(tab, "田园小镇活动预告");
        Activity article = next(tab);
        assertEquals("2", article.getIntent().getStringExtra("key_is_news_id"));
        waitFor(() -> likeIcon(article) == R.mipmap.ic_titlebar_unlike); // checked: not collected
        tap(article.findViewById(R.id.like));
        // Tapping like on an article that is not collected collects it and shows the success
        // toast.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        ((MyCollectionActivity) collections).onRefresh(); // pulled down
        waitForText(collections, "田园小镇活动预告");
        assertTrue(screenText(collections).contains("星河远征新版本上线"));

        tapText(collections, "星河远征新版本上线");
        // The article is opened for a result, so the request intent is peeked and kept in order to
        // hand the article's result back.
        Intent opened = shadowOf(collections).peekNextStartedActivityForResult().intent;
        Activity first = next(collections);
        waitFor(() -> likeIcon(first) == R.mipmap.ic_titlebar_like); // checked: collected
        tap(first.findViewById(R.id.like));
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Going back finishes the now un-collected article with a result. Once that result is
        // delivered, My collections drops the article without reloading.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        shadowOf(collections).receiveResult(opened, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());
        idle();
        assertFalse(screenText(collections).contains("星河远征新版本上线"));
        assertTrue(screenText(collections).contains("田园小镇活动预告"));

        ((MyCollectionActivity) collections).onRefresh(); // the stand-in no longer holds it either
        settle();
        assertFalse(screenText(collections).contains("星河远征新版本上线"));
        assertTrue(screenText(collections).contains("田园小镇活动预告"));
    }

    /** The drawable the like button shows. */
    private static int likeIcon(Activity article) {
        idle();
        List<View> bars = new ArrayList<>();
        collectByClass(article.getWindow().getDecorView(), Toolbar.class, bars);
        // The first Toolbar in the article's tree holds the like item; getCreatedFromResId gives
        // the resource the icon was built from.
        return shadowOf(((Toolbar) bars.get(0)).getMenu().findItem(R.id.like).getIcon()).getCreatedFromResId();
    }

    private static RecyclerView list(Activity activity) {
        List<View> found = new ArrayList<>();
        // The feed's RecyclerView is the first one inside the swipe refresh layout.
        collectByClass(activity.findViewById(R.id.swipe_refresh_layout), RecyclerView.class, found);
        return (RecyclerView) found.get(0);
    }

    private static String news(int id, String title, int day) {
        // Each item uses day as a two-digit day of the month at 10:00, and its icon path is built
        // from its id.
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"time\":\"2024-04-" + String.format("%02d", day)
                + " 10:00:00\",\"author\":\"编辑部\",\"browse\":\"10\",\"type\":\"1\",\"gameId\":\"1\",\"icon\":[\"{{base}}/files/img/n" + id + ".png\"]}";
    }
}
