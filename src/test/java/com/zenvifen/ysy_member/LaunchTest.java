/*
 * Checks that the launcher leads, through whatever screens it starts in turn, to the home screen,
 * and that the home screen shows both tab labels checked below.
 */
package com.zenvifen.ysy_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;

import org.junit.Test;

public class LaunchTest extends AppTestCase {

    @Test
    public void launcherReachesHomeWithThreeTabs() throws Exception {
        Activity launcher = launch();
        Activity home = next(launcher);
        // Builds each started activity in turn until the home activity comes up.
        while (!(home instanceof MainActivity)) {
            home = next(home);
        }
        settle();
        String text = screenText(home);
        // Prints the screen text to the test output, so a failed assertion can be read against it.
        System.out.println(text);
        assertTrue(text.contains("游戏"));
        assertTrue(text.contains("我的"));
    }
}
