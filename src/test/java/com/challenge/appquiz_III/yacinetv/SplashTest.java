/*
 * Checks ActivitySplash's progress counter. Started near the end, it reaches 100, shows the full
 * bar and text, opens MainActivity and finishes. Destroyed before then, its progressThread ends
 * and nothing opens.
 */
package com.challenge.appquiz_III.yacinetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySplash;
import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;

import host.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends AppHost {
    @Test
    public void countsToHundredThenOpensMain() throws InterruptedException {
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class);
        ActivitySplash splash = controller.get();
        splash.progress = 90; // the last ten steps, a second instead of ten
        controller.setup();
        Intent next = null;
        // The counter runs on its own thread, so the test sleeps and drains the main looper up to
        // 100 times, about five seconds, until a started intent appears.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Drains work posted after the start was seen, so the bar and text show the last step.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Loading  100%", splash.loadingText.getText().toString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void destroyedSplashOpensNothing() throws InterruptedException {
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class);
        ActivitySplash splash = controller.get();
        splash.progress = 95;
        // Destroying right after setup, with five steps left, checks that the thread ends within
        // the two-second join and that no start follows.
        controller.setup().pause().stop().destroy();
        splash.progressThread.join(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.progressThread.isAlive());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
