/*
 * Walks the main menu through each control on one activity: start and settings open their screens,
 * exit ends in a toast, share wraps a text in a chooser, and rate opens the app's store page. Back
 * shows a rating dialog instead of closing; choosing to rate keeps the menu open, declining
 * finishes it, and background music plays until the activity is destroyed.
 */
package com.challenge.appquiz_III.yacinetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;
import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import host.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends AppHost {
    @Test
    public void buttonsOpenTheirScreensAndBackAsksForARating() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Idles the main looper so anything the activity posted while starting has run before the
        // buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(main);

        main.startButton.performClick();
        assertEquals(HomeScreen.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        main.settingButton.performClick();
        assertEquals(ActivitySetting.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        main.exitButton.performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        main.shareIcon.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.share_application)));
        main.rateIcon.performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadow.getNextStartedActivity().getDataString());

        // The first back press shows the dialog and leaves the menu running; rate_me opens the
        // store page and closes only the dialog.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(main.isFinishing());
        rate.findViewById(R.id.rate_me).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadow.getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());
        assertFalse(main.isFinishing());
        // A second back press opens a new dialog, fetched again as the latest; rate_no finishes
        // the menu.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_no).performClick();
        assertTrue(main.isFinishing());
        // Music lives on the application class, still playing after finish and stopped only once
        // destroy runs.
        assertTrue(MyApplication.backgroundMusic.isPlaying());
        controller.destroy();
        assertFalse(MyApplication.backgroundMusic.isPlaying());
    }
}
