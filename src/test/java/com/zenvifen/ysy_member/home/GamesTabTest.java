/*
 * Checks the home screen's games tab by finding the GameFragment's view and reaching the
 * GameAdapter behind the list's header wrapper. The tests assert on banner titles, the hot-games
 * strip, the rows and their download label, and check what banner, float-ad and download clicks
 * start. Paging is tested by seeding twelve games on the server and replaying the scroll-state
 * callbacks a finished drag would send. The helpers gamesTab, rows and first are static so
 * StartPopupsTest can reuse them.
 */
package com.zenvifen.ysy_member.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.adapter.GameAdapter;
import com.zenvifen.ysy_member.business.homepage.request.BannerAdapter;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.fragment.GameFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 10: the games tab (banners, float ad, hot games, paged game list with download buttons). */
public class GamesTabTest extends HomeTestCase {

    /**
     * Returns the view of the first GameFragment the activity's fragment manager holds, and fails
     * the test rather than returning null when there is none.
     */
    static View gamesTab(MainActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no games tab");
    }

    static GameAdapter rows(View tab) {
        ListView list = tab.findViewById(R.id.contentView);
        // The ListView has header views, so its adapter is a HeaderViewListAdapter; unwrapping it
        // gives the app's adapter and its data list.
        return (GameAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The names of the game rows (the first row is the list's title row). */
    static List<String> rowNames(View tab) {
        List<String> names = new ArrayList<>();
        for (GameDetailEntity game : rows(tab).getData()) {
            // View type 1 is the title row, so data of a title row plus three games yields three
            // names.
            if (game.getVhType() != 1) {
                names.add(game.getName());
            }
        }
        return names;
    }

    /**
     * Depth-first search returning the view itself if it matches, else the first match among its
     * children in child order, or null; unlike find it ignores visibility.
     */
    static <T extends View> T first(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void gamesTabShowsBannersHotGamesAndTheGameList() {
        login("13800000001");
        MainActivity home = home();
        settle();
        View tab = gamesTab(home);

        // The banner container holds its ViewPager somewhere inside, so first() digs it out to
        // reach the BannerAdapter.
        ViewPager banners = first(tab.findViewById(R.id.bannerView), ViewPager.class);
        BannerAdapter bannerPages = (BannerAdapter) banners.getAdapter();
        assertEquals(2, bannerPages.getCount());
        assertEquals("星河远征公测", bannerPages.getTitle(0));
        assertEquals("五一活动", bannerPages.getTitle(1));

        View hot = tab.findViewById(R.id.hostLayout);
        assertTrue(screenText(home).contains("大家都在玩"));
        assertEquals(2, ((ViewGroup) hot).getChildCount());
        assertNotNull(find(hot, "星河远征"));
        assertNotNull(find(hot, "田园小镇"));

        assertEquals(Arrays.asList("星河远征", "田园小镇", "三国策"), rowNames(tab));
        ListView list = tab.findViewById(R.id.contentView);
        // Adapter position 1 is the first game because position 0 is the title row; passing a null
        // convertView builds the row fresh.
        View row = rows(tab).getView(1, null, list);
        assertEquals("星河远征", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("下载", ((TextView) row.findViewById(R.id.tv_download_status)).getText().toString());

        // openedClass reads the intent the banner click started without launching the detail
        // screen.
        banners.getChildAt(0).performClick();
        assertEquals(GameDetailActivityNew.class.getName(), openedClass(home));

        tab.findViewById(R.id.floatView).performClick();
        assertEquals("1", opened(home).getStringExtra("EXTRA_GAME_ID"));
    }

    @Test
    public void downloadButtonStartsTheGamesDownload() {
        MainActivity home = home();
        settle();
        View tab = gamesTab(home);
        ListView list = tab.findViewById(R.id.contentView);
        // Position 2 is the second game; the download manager keys its entry by the game's id,
        // "2", and titles it with the game's name.
        View row = rows(tab).getView(2, null, list);
        row.findViewById(R.id.gameDownload).performClick();
        waitFor(() -> DownloadManager.getInstance().getInfo("2") != null);
        assertEquals("田园小镇", DownloadManager.getInstance().getInfo("2").getTitle());
    }

    @Test
    public void listPagesInAsItIsScrolledToTheEnd() {
        StringBuilder games = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            games.append(i > 1 ? "," : "").append("{\"id\":\"p").append(i).append("\",\"name\":\"游戏").append(i)
                    .append("\",\"status\":\"1\",\"hot\":false,\"discount\":\"9\",\"size\":\"10\"}");
        }
        // setData's return value is written back in finally, so later tests see the usual game
        // list even if this one fails.
        String seeded = server.setData("games", games.append("]").toString());
        try {
            MainActivity home = home();
            settle();
            View tab = gamesTab(home);
            // Twelve games are seeded but the first load shows ten of them.
            assertEquals(10, rowNames(tab).size());

            scrollToEnd(tab.findViewById(R.id.contentView));
            // A scroll that ends on the last row must append the remaining two games, ending with
            // 游戏12.
            waitFor(() -> rowNames(tab).size() == 12);
            assertEquals("游戏12", rowNames(tab).get(11));

            scrollToEnd(tab.findViewById(R.id.contentView));
            settle();
            // Scrolling to the end again fetches a page with nothing in it, and the count must
            // stay at 12.
            assertEquals("an empty page ends the list", 12, rowNames(tab).size());
        } finally {
            server.setData("games", seeded);
        }
    }

    /** Scrolls the list to its last row and lets go, as a fling that ends there does. */
    private static void scrollToEnd(ListView list) {
        // setSelection alone lays nothing out; measuring and laying out at a fixed 480 by 800
        // places the rows, so the list's visible range really reaches its last row before the
        // scroll callbacks run.
        list.setSelection(list.getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // reportScrollStateChange is not public, so reflection calls it; touch-scroll followed by
        // idle is what a scroll listener receives when a real drag ends.
        ReflectionHelpers.callInstanceMethod(AbsListView.class, list, "reportScrollStateChange",
                ClassParameter.from(int.class, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL));
        ReflectionHelpers.callInstanceMethod(AbsListView.class, list, "reportScrollStateChange",
                ClassParameter.from(int.class, AbsListView.OnScrollListener.SCROLL_STATE_IDLE));
    }
}
