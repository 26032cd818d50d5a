/*
 * Checks that the guide button on the game-won screen starts the item list and finishes the won
 * screen.
 */
package com.challenge.appquiz_III.yacinetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import host.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameWonTest extends AppHost {
    @Test
    public void buttonOpensTheGuideList() {
        // setup carries the activity through create, start and resume so its button is live.
        GameWon won = Robolectric.buildActivity(GameWon.class).setup().get();
        won.findViewById(R.id.guideButton).performClick();
        assertEquals(ActivityItems.class.getName(),
                shadowOf(won).getNextStartedActivity().getComponent().getClassName());
        assertTrue(won.isFinishing());
    }
}
