/*
 * Tests the search screen opened from the games tab against the server's search data: the default
 * keyword hint, the ten-entry history, hot tags and hot games, results, and opening details.
 * Searches fire after a delay, so tests advance the main looper 600 ms before waiting for answers.
 * The last part checks that answers arriving after the screen is destroyed produce no toast.
 */
package com.zenvifen.ysy_member.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AllGameActivity;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.activity.SearchNewActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 28: search from the games tab: default keyword, history, hot tags, hot games, results. */
@Config(qualifiers = "w360dp-h2000dp")
public class GameSearchTest extends GamesTestCase {

    @Test
    public void searchFromTheGamesTabWithTheDefaultKeywordThenATypedOne() {
        Activity home = start(MainActivity.class, new Intent());
        waitForText(home, "大家都在玩");
        tap(home.findViewById(R.id.search));
        Activity search = next(home);
        assertEquals(SearchNewActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.searchEdit);
        // The hint is built from the server's default keyword, which arrives asynchronously.
        waitFor(() -> "大家都在搜：星河远征".equals(String.valueOf(box.getHint())));
        // The text lists the hot tags first, then the hot games, in the order the screen shows
        // them.
        waitForText(search, "星际\n休闲\n三国\n星河远征\n田园小镇\n"); // hot tags, hot games

        tap(search.findViewById(R.id.tv_right)); // empty box: the default keyword
        // Searching with an empty box copies the default keyword into it.
        assertEquals("星河远征", box.getText().toString());
        runSearch(search);
        // A result row reads name, discount, then size; a game that doesn't match stays out.
        assertTrue(screenText(search).contains("星河远征\n8.5折\n56MB\n"));
        assertFalse(screenText(search).contains("田园小镇"));

        box.setText("小");
        tap(search.findViewById(R.id.tv_right));
        runSearch(search);
        assertTrue(screenText(search).contains("田园小镇\n9折\n32MB\n"));
        assertFalse(screenText(search).contains("星际小队")); // off the shelf
        tapText(search, "田园小镇");
        Activity detail = next(search);
        assertEquals(GameDetailActivityNew.class, detail.getClass());
        // The detail screen receives the game id as a string extra.
        assertEquals("2", detail.getIntent().getStringExtra("EXTRA_GAME_ID"));

        Activity again = start(SearchNewActivity.class, search.getIntent());
        waitForText(again, "三国");
        // A new screen with the same intent lists the history newest first, "小" before "星河远征",
        // ahead of the tags.
        assertTrue(screenText(again).contains("小\n星河远征\n星际\n休闲\n三国\n"));
    }

    @Test
    public void historyKeepsTheTenLatestAndClears() throws Exception {
        Activity search = openSearch();
        EditText box = search.findViewById(R.id.searchEdit);
        // Twelve searches: k1 to k11, then k5 again, to show that a repeat moves to the front
        // without duplicating.
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 5}) {
            box.setText("k" + i);
            tap(search.findViewById(R.id.tv_right));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            String nothing = "没有找到“k" + i + "”的相关结果"; // no game matches
            // Waiting for that search's no-results toast makes sure each answer arrives before the
            // next search.
            waitFor(() -> nothing.equals(ShadowToast.getTextOfLatestToast()));
        }

        Activity again = openSearch();
        // Eleven distinct keys plus the repeat leave ten entries, k5 then k11 down to k6, then k4
        // to k2. The oldest, k1, is dropped.
        assertTrue(screenText(again).contains("k5\nk11\nk10\nk9\nk8\nk7\nk6\nk4\nk3\nk2\n"));
        // The trailing newline keeps "k1" from matching "k10" or "k11".
        assertFalse(screenText(again).contains("k1\n"));
        tap(again.findViewById(R.id.del));
        assertEquals(View.GONE, again.findViewById(R.id.hisLayout).getVisibility());
        // The cleared history stays cleared for a newly opened screen.
        assertFalse(screenText(openSearch()).contains("k5"));

        // The user leaves while the screen's requests are under way; their answers come to a closed
        // screen, which shows nothing (no failure either).
        settle(); // the last answers to the earlier screens
        // Resetting after settle means only toasts caused by the closed screen are counted.
        ShadowToast.reset();
        Socket hold = DownloadTest.holdServer();
        Intent intent = new Intent().putExtra("SEARCH_TYPE", "TYPE_GAME").putExtra("SEARCH_INFO", "");
        // buildActivity keeps the lifecycle controller, so the screen can be destroyed while its
        // request is pending.
        ActivityController<SearchNewActivity> left = Robolectric.buildActivity(SearchNewActivity.class, intent).setup();
        ((EditText) left.get().findViewById(R.id.searchEdit)).setText("k12");
        tap(left.get().findViewById(R.id.tv_right));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The screen is torn down before the held server is released, so its answer arrives only
        // afterwards.
        left.pause().stop().destroy();
        DownloadTest.release(hold);
        settle();
        // The latest toast's text is the failure message if any toast was shown.
        assertEquals(ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
    }

    @Test
    public void aHotTagOpensItsRankedGamesAndAHotGameItsDetail() {
        Activity search = openSearch();
        waitForText(search, "星际\n休闲\n三国\n星河远征\n田园小镇\n");
        tapText(search, "星际");
        Activity tagged = next(search);
        assertEquals(AllGameActivity.class, tagged.getClass());
        // A tag opens AllGameActivity in tag mode, listing the tag's name and then its games.
        assertEquals("TYPE_GAME_TAG", tagged.getIntent().getStringExtra("SEARCH_TYPE"));
        waitForText(tagged, "星河远征");
        assertTrue(screenText(tagged).startsWith("星际\n星河远征\n"));
        List<View> ranks = new ArrayList<>();
        collectById(tagged.getWindow().getDecorView(), R.id.tagImg, ranks);
        // The first ranked row shows its rank image.
        assertEquals(View.VISIBLE, ranks.get(0).getVisibility());

        // The search screen is still alive behind the tag list, so its hot game can be tapped
        // directly.
        tapText(search, "田园小镇");
        assertEquals("2", next(search).getIntent().getStringExtra("EXTRA_GAME_ID"));
    }

    /** Opens the search as the games tab does (IntentNavigator.openSearch(context, "TYPE_GAME")). */
    private static Activity openSearch() {
        Activity search = start(SearchNewActivity.class, new Intent().putExtra("SEARCH_TYPE", "TYPE_GAME").putExtra("SEARCH_INFO", ""));
        // settle lets the screen's initial requests answer before the test reads it.
        settle();
        return search;
    }

    /** Lets the delayed search run and its answer arrive. */
    private static void runSearch(Activity search) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Only result rows contain "MB\n", so this waits until results are on screen.
        waitFor(() -> screenText(search).contains("MB\n"));
        settle();
    }
}
