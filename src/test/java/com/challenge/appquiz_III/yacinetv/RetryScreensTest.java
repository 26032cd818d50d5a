/*
 * Checks that the two end-of-round screens, PlayAgain and Time_Up, start MainGameActivity and
 * finish when their play-again button is clicked, and finish without starting anything on back.
 */
package com.challenge.appquiz_III.yacinetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import host.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Extending AppHost gives the Robolectric runner and registers the background-music source before
 * the application is created.
 */
public class RetryScreensTest extends AppHost {
    private static void playAgainStartsARound(Activity screen, View button) {
        button.performClick();
        assertEquals(MainGameActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static void backCloses(Activity screen) {
        screen.onBackPressed();
        // getNextStartedActivity takes intents off the activity's queue, so null here means back
        // started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playAgainAndTimeUpRestartOrClose() {
        PlayAgain again = Robolectric.buildActivity(PlayAgain.class).setup().get();
        playAgainStartsARound(again, again.playAgainButton);
        // A fresh instance is built for the back check because the first one is already finishing
        // after its click.
        backCloses(Robolectric.buildActivity(PlayAgain.class).setup().get());

        Time_Up timeUp = Robolectric.buildActivity(Time_Up.class).setup().get();
        assertEquals(timeUp.getString(R.string.timeup), timeUp.timeUpText.getText().toString());
        playAgainStartsARound(timeUp, timeUp.playAgainButton);
        backCloses(Robolectric.buildActivity(Time_Up.class).setup().get());
    }
}
