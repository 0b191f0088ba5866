/*
 * Hosts each of three open-server timetable fragments in a HostActivity through host(), and checks
 * the rows against the dates of yesterday, today and tomorrow computed when the class loads.
 * assertInOrder checks that each expected block of screen text appears after the one before it.
 * The newest version lists servers from earliest to latest without date headers and opens the game
 * detail. ServerFragmentNew puts the latest first under date and time headers and opens the game.
 * ServerFragment lists the earliest first under headers and starts nothing.
 */
package com.zenvifen.ysy_member.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.fragment.ServerFragment;
import com.zenvifen.ysy_member.fragment.ServerFragmentNew;
import com.zenvifen.ysy_member.fragment.ServerFragmentNew1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** Job 35: the open-server timetable, in the three versions a home tab would host. */
@Config(qualifiers = "w360dp-h2000dp")
public class ServerTableTest extends GamesTestCase {
    /**
     * LocalDate.toString gives yyyy-MM-dd, which matches the date part of the shown headers.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
    private static final String TODAY = LocalDate.now().toString();
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    @Test
    public void timetableListsServersByOpeningTimeAndOpensTheGame() {
        HostActivity tab = host(new ServerFragmentNew1());
        waitForText(tab, "群雄3服");
        String shown = screenText(tab);
        // Earliest first: yesterday's 双线1服, today's 10:00 and 20:00 servers, then tomorrow's 群雄3服.
        assertInOrder(shown, "星河远征\n8.5折\n双线1服\n", "星河远征\n8.5折\n双线2服\n", "田园小镇\n9折\n小镇1区\n", "三国策\n7折\n群雄3服\n");

        tapText(tab, "小镇1区");
        Activity detail = next(tab);
        assertEquals(GameDetailActivityNew.class, detail.getClass());
        // The 小镇1区 row belongs to game 2, passed as a string extra.
        assertEquals("2", detail.getIntent().getStringExtra("EXTRA_GAME_ID"));
    }

    @Test
    public void olderTimetablesGroupServersUnderTheirTimes() {
        HostActivity grouped = host(new ServerFragmentNew());
        waitForText(grouped, "群雄3服");
        // This version puts the latest opening first, with each date and time above its server.
        assertInOrder(screenText(grouped), TOMORROW + " 09:00\n三国策\n7折\n群雄3服\n", TODAY + " 20:00\n田园小镇\n9折\n小镇1区\n",
                TODAY + " 10:00\n星河远征\n8.5折\n双线2服\n", YESTERDAY + " 10:00\n星河远征\n8.5折\n双线1服\n");
        tapText(grouped, "群雄3服");
        assertEquals("3", next(grouped).getIntent().getStringExtra("EXTRA_GAME_ID"));

        HostActivity grid = host(new ServerFragment());
        waitForText(grid, "群雄3服");
        assertInOrder(screenText(grid), YESTERDAY + " 10:00\n星河远征\n8.5折\n双线1服\n", TODAY + " 10:00\n星河远征\n8.5折\n双线2服\n",
                TODAY + " 20:00\n田园小镇\n9折\n小镇1区\n", TOMORROW + " 09:00\n三国策\n7折\n群雄3服\n");
        tapText(grid, "群雄3服"); // this version opens nothing
        // A null next intent proves that the tap started no activity.
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    private static HostActivity host(android.support.v4.app.Fragment fragment) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.show(fragment);
        return host;
    }

    /**
     * Each part must be found at a later index than the part before it; starting at -1 lets the
     * first part sit anywhere, and a missing part gives -1, which fails the check.
     */
    private static void assertInOrder(String shown, String... parts) {
        int at = -1;
        for (String part : parts) {
            // The search always starts from the beginning, so a part is judged by its first
            // occurrence, and two parts found at the same index also fail.
            int next = shown.indexOf(part);
            assertTrue(shown + "\nmissing or out of order: " + part, next > at);
            at = next;
        }
    }
}
