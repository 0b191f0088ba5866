/*
 * Checks the game lists reached from the games tab and from a web page: the hot list and its
 * filter, the A-to-Z list and its side bar, a category list, and the picker that returns a game to
 * the web page. Screens are opened either with an intent or through callPage, which invokes the
 * page's JavaScript bridge by reflection. The results are then read as screen text and tapped with
 * the GamesTestCase helpers. The tests run on the 320 by 400 dp screen set by @Config, and both
 * the side bar's cell positions and the rows that are fully visible depend on that size.
 */
package com.zenvifen.ysy_member.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AllGameActivity;
import com.zenvifen.ysy_member.activity.AllGameListActivity;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.business.game.model.JsGameInfo;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.view.WaveSideBar;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Job 12: all games A to Z, games by category / tag / hot list, and the pick-a-game mode. */
@Config(qualifiers = "w320dp-h400dp")
public class AllGamesTest extends GamesTestCase {

    @Test
    public void hotListFromTheGamesTabFiltersByNameOrPinyinAndOpensTheGame() {
        Activity home = start(MainActivity.class, new Intent());
        waitForText(home, "大家都在玩");
        tapText(home, "更多");
        Activity hot = next(home);
        assertEquals(AllGameActivity.class, hot.getClass());
        waitForText(hot, "田园小镇");
        // The screen's title must be the first line of the screen text.
        assertTrue(screenText(hot).startsWith("大家都在玩\n"));
        assertTrue(screenText(hot).contains("星河远征"));

        EditText filter = hot.findViewById(R.id.searchEdit);
        // One character filters by name, while "xinghe" matches 星河远征 by its pinyin. Each change is
        // idled so the filtered list is laid out before it is read.
        filter.setText("田");
        idle();
        assertTrue(screenText(hot).contains("田园小镇"));
        assertFalse(screenText(hot).contains("星河远征"));
        filter.setText("xinghe");
        idle();
        assertTrue(screenText(hot).contains("星河远征"));
        assertFalse(screenText(hot).contains("田园小镇"));
        // Emptying the filter brings both games back.
        filter.setText("");
        idle();
        assertTrue(screenText(hot).contains("星河远征") && screenText(hot).contains("田园小镇"));

        tapText(hot, "田园小镇");
        Activity detail = next(hot);
        assertEquals(GameDetailActivityNew.class, detail.getClass());
        // The detail screen receives the game id as a string extra; 田园小镇 has id 2 in the server
        // data.
        assertEquals("2", detail.getIntent().getStringExtra("EXTRA_GAME_ID"));
    }

    @Test
    public void allGamesFromTheWebPageAreSortedUnderLettersAndTheSideBarJumps() throws Exception {
        BaseWebViewActivity web = webPage();
        callPage(web, "skipAllGame", "{}");
        Activity all = next(web);
        assertEquals(AllGameListActivity.class, all.getClass());
        waitForText(all, "三国策");
        assertTrue(screenText(all).startsWith("全部游戏\n"));
        // Only visible index labels are counted, so the list must show a 推荐 group followed by S
        // and T.
        assertEquals("[推荐, S, T]", headings(all).toString());

        RecyclerView list = all.findViewById(R.id.recyclerView);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Touching A, a letter with no games, leaves the list at the top. Touching S scrolls so
        // that position 1, the first row after the 推荐 group, becomes the first fully visible row.
        assertEquals(0, rows.findFirstCompletelyVisibleItemPosition());
        touchSideBar(all, "A");
        assertEquals(0, rows.findFirstCompletelyVisibleItemPosition());
        touchSideBar(all, "S");
        assertEquals(1, rows.findFirstCompletelyVisibleItemPosition());

        tapText(all, "三国策");
        Activity detail = next(all);
        assertEquals(GameDetailActivityNew.class, detail.getClass());
        assertEquals("3", detail.getIntent().getStringExtra("EXTRA_GAME_ID"));
    }

    @Test
    public void aGamePickedForTheGiftCardGoesBackToTheWebPage() throws Exception {
        BaseWebViewActivity web = webPage();
        // The argument passed is the string "undefined".
        callPage(web, "openGameList", "undefined");
        // Peeking leaves the started request in place. Its intent is kept so the result can be
        // delivered back at the end, and its request code 291 is checked before next(web) takes
        // the picker.
        Intent asked = shadowOf(web).peekNextStartedActivityForResult().intent;
        assertEquals(291, shadowOf(web).peekNextStartedActivityForResult().requestCode);
        Activity pick = next(web);
        // The source extra marks the picker as serving the gift card, and in that mode tapping a
        // game returns a result and finishes the picker.
        assertEquals("gift_card_exchange", pick.getIntent().getStringExtra("source"));
        waitForText(pick, "三国策");
        assertTrue(screenText(pick).startsWith("选择游戏\n"));

        tapText(pick, "三国策");
        assertTrue(pick.isFinishing());
        // The picker finishes with result code 290 and the chosen game as a JsGameInfo parcelable
        // under game_info.
        assertEquals(290, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        JsGameInfo game = result.getParcelableExtra("game_info");
        assertEquals("3", game.getId());
        assertEquals("三国策", game.getName());

        // Robolectric does not pass results between activities on its own, so the picker's result
        // is handed to the web screen together with the original request intent.
        shadowOf(web).receiveResult(asked, 290, result);
        idle();
        // The web screen answers by loading a javascript: URL that calls checkGameSuccess with the
        // game's name; that URL is read back as the WebView's last loaded URL.
        String js = shadowOf(pageView(web)).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:checkGameSuccess(") && js.contains("三国策"));
    }

    @Test
    public void aCategoryListRanksItsGamesAndAnUnknownCategoryShowsNone() {
        // as the games tab's category columns open it (IntentNavigator.openAllGameList)
        Activity category = start(AllGameActivity.class, new Intent().putExtra("SEARCH_TYPE", "TYPE_GAME_TYPE")
                .putExtra("SEARCH_INFO", "2").putExtra("SEARCH_TITLE", "策略"));
        waitForText(category, "三国策");
        String shown = screenText(category);
        assertTrue(shown.startsWith("策略\n"));
        // In category 2, 星河远征 is listed before 三国策, and 田园小镇, which is outside the category, is
        // absent.
        assertTrue(shown.indexOf("星河远征") < shown.indexOf("三国策"));
        assertFalse(shown.contains("田园小镇"));
        List<View> ranks = new ArrayList<>();
        collectById(category.getWindow().getDecorView(), R.id.tagImg, ranks);
        // Exactly two tagImg views are expected across the category screen.
        assertEquals(2, ranks.size());

        // Category 99 has no games in the server data, so after settling the screen text holds
        // only the title once 下载 lines are ignored.
        Activity unknown = start(AllGameActivity.class, new Intent().putExtra("SEARCH_TYPE", "TYPE_GAME_TYPE")
                .putExtra("SEARCH_INFO", "99").putExtra("SEARCH_TITLE", "无"));
        settle();
        assertEquals("无\n", screenText(unknown).replace("下载\n", ""));
    }

    /**
     * The web screen loads the gift-card page given in the extra_url extra.
     */
    private static BaseWebViewActivity webPage() {
        return start(BaseWebViewActivity.class, new Intent().putExtra("extra_url", "http://127.0.0.1/h5/gift-card.html"));
    }

    /**
     * Returns the first WebView in the screen's tree; get(0) throws if there is none.
     */
    private static WebView pageView(Activity web) {
        List<View> found = new ArrayList<>();
        collectByClass(web.getWindow().getDecorView(), WebView.class, found);
        return (WebView) found.get(0);
    }

    /** Calls the page's bridge ("external") as the page's script would. */
    private static void callPage(Activity web, String method, String arg) throws Exception {
        // The bridge is the object registered under the name external. Its method is looked up by
        // name with a single String parameter, the only signature callPage supports.
        Object bridge = shadowOf(pageView(web)).getJavascriptInterface("external");
        Method m = bridge.getClass().getMethod(method, String.class);
        // setAccessible lets the call go through even when the bridge's class is not public.
        m.setAccessible(true);
        m.invoke(bridge, arg);
        // Idles after the call so that anything it posted, such as starting a screen, has run
        // before the test looks.
        idle();
    }

    /**
     * Collects the texts of visible indexText views in tree order; hidden labels are skipped.
     */
    private static List<String> headings(Activity list) {
        List<View> found = new ArrayList<>();
        collectById(list.getWindow().getDecorView(), R.id.indexText, found);
        List<String> texts = new ArrayList<>();
        for (View v : found) {
            if (v.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Touches the side bar at the centre of the letter's cell, treating the bar as A to Z and # in
     * equal rows between its top and bottom padding.
     */
    private static void touchSideBar(Activity list, String letter) {
        WaveSideBar bar = list.findViewById(R.id.sideBar);
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
        // For example, a 270 px bar with no padding gives 27 cells of 10 px, so S, at index 18, is
        // touched at y = 10 × 18.5 = 185.
        float cell = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / (float) letters.length();
        float y = bar.getPaddingTop() + cell * (letters.indexOf(letter) + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a single tap, placed at the bar's
        // horizontal centre.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        idle();
    }
}
