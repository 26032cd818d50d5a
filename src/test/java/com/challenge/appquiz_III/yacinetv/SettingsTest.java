/*
 * Checks ActivitySetting's music and sound toggles. Each click swaps the on and off icons. The
 * choice is saved in the default shared preferences under musicPref and shown again by a newly
 * opened screen. Background music stops and restarts with the music toggle. Back alone only shows
 * a toast, while the back button finishes the screen.
 */
package com.challenge.appquiz_III.yacinetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;
import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import host.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppHost {
    /**
     * Each pair is exclusive: exactly one of the on and off icons is VISIBLE and the other is
     * GONE.
     */
    private static void assertShown(ActivitySetting s, boolean music, boolean sound) {
        assertEquals(music ? View.VISIBLE : View.GONE, s.musicOnIcon.getVisibility());
        assertEquals(music ? View.GONE : View.VISIBLE, s.musicOffIcon.getVisibility());
        assertEquals(sound ? View.VISIBLE : View.GONE, s.soundOnIcon.getVisibility());
        assertEquals(sound ? View.GONE : View.VISIBLE, s.soundOffIcon.getVisibility());
    }

    @Test
    public void togglesAreStoredShownAgainAndMusicFollows() {
        // MainActivity is launched first because the test needs background music playing before
        // any toggle is clicked.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MyApplication.backgroundMusic.isPlaying());

        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertShown(settings, true, true);
        settings.musicOnIcon.performClick();
        settings.soundOnIcon.performClick();
        assertShown(settings, false, false);
        assertFalse(MyApplication.backgroundMusic.isPlaying());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("musicPref", true));

        // A second instance must read the stored choice, so both toggles start in the off state
        // here.
        ActivitySetting reopened = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertShown(reopened, false, false);
        reopened.musicOffIcon.performClick();
        assertShown(reopened, true, false);
        assertTrue(MyApplication.backgroundMusic.isPlaying());

        reopened.onBackPressed();
        assertEquals(reopened.getString(R.string.toast_next), ShadowToast.getTextOfLatestToast());
        assertFalse(reopened.isFinishing());
        reopened.backButton.performClick();
        assertTrue(reopened.isFinishing());
    }
}
