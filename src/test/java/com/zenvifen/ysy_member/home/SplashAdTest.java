/*
 * Seeds the splash ad on the server, launches the app and checks the ad screen's three-second
 * countdown, its skip label, a tap on the ad and the path with no ad. Time moves by idling the
 * main looper for a set duration, so the countdown runs without real waiting. Started screens are
 * read from the shadow's intents and not launched, except the game detail screen, which one test
 * builds itself to return its result to the ad.
 */
package com.zenvifen.ysy_member.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.business.activity.AdPlayerActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

/** Job 1: the launcher shows the splash ad when the server has one, then the home screen. */
public class SplashAdTest extends HomeTestCase {
    /**
     * One image, jump "2" and jumpUrl "1"; the tap test expects this ad to open the game detail
     * screen with game id "1".
     */
    private static final String AD = "{\"urls\":[{\"url\":\"{{base}}/files/img/splash.png\"}],\"title\":\"星河远征\",\"jump\":\"2\",\"jumpUrl\":\"1\"}";

    private static Activity adFromLauncher() throws Exception {
        server.setData("splash", AD);
        Activity ad = next(launch());
        assertTrue(ad instanceof AdPlayerActivity);
        return ad;
    }

    /**
     * Runs the main looper's tasks due within the duration, moving the emulated clock forward by
     * that much.
     */
    private static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void adCountsDownThreeSecondsThenOpensHome() throws Exception {
        Activity ad = adFromLauncher();
        TextView skip = ad.findViewById(R.id.nextText);

        // At 1.5 s the label reads 跳过1s and nothing has started; another 1.6 s, 3.1 s in all,
        // passes the three-second mark.
        wait(Duration.ofMillis(1500));
        assertEquals("跳过1s", skip.getText().toString());
        assertNull(shadowOf(ad).getNextStartedActivity());

        wait(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), openedClass(ad));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skipOpensHomeAtOnce() throws Exception {
        Activity ad = adFromLauncher();
        ad.findViewById(R.id.nextText).performClick();

        assertEquals(MainActivity.class.getName(), openedClass(ad));
        assertTrue(ad.isFinishing());
        // Four more seconds would pass the countdown's end, so no second start shows the skip also
        // stopped the timer.
        wait(Duration.ofSeconds(4));
        assertNull("the countdown was stopped", shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void tappingTheAdOpensItsGameThenHome() throws Exception {
        Activity ad = adFromLauncher();
        ad.findViewById(R.id.imageView).performClick();

        // The ad starts the game for a result, so the pending request is kept to hand the result
        // back later.
        IntentForResult game = shadowOf(ad).getNextStartedActivityForResult();
        assertEquals(GameDetailActivityNew.class.getName(), openedClass(ad));
        assertEquals("1", game.intent.getStringExtra("EXTRA_GAME_ID"));
        wait(Duration.ofSeconds(4));
        assertNull("the countdown stops while the game is shown", shadowOf(ad).getNextStartedActivity());

        Activity detail = Robolectric.buildActivity(GameDetailActivityNew.class, game.intent).setup().get();
        settle();
        detail.finish();
        // Only once the game screen's result code and intent reach the ad does it go on to home.
        shadowOf(ad).receiveResult(game.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(MainActivity.class.getName(), openedClass(ad));
    }

    @Test
    public void withNoAdTheLauncherOpensHome() throws Exception {
        // An ad whose url list is empty counts as no ad.
        server.setData("splash", "{\"urls\":[],\"title\":\"\",\"jump\":\"\",\"jumpUrl\":\"\"}");
        Activity launcher = launch();
        assertEquals(MainActivity.class.getName(), openedClass(launcher));
    }
}
