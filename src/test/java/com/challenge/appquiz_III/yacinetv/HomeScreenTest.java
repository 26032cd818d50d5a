/*
 * Checks the two home-screen buttons: play starts a game round and finishes the home screen, and
 * quit only finishes it.
 */
package com.challenge.appquiz_III.yacinetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import host.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeScreenTest extends AppHost {
    @Test
    public void playStartsARoundAndQuitCloses() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.playGameButton.performClick();
        assertEquals(MainGameActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());

        // A fresh activity is built because the first one is already finishing after play.
        HomeScreen other = Robolectric.buildActivity(HomeScreen.class).setup().get();
        other.quitButton.performClick();
        assertTrue(other.isFinishing());
    }
}
