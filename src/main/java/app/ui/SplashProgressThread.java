/*
 * Background thread that raises the splash progress from its current value to 100 in steps of 1,
 * one step every 100 ms. Each value goes to the UI thread through the activity's handler.
 * Afterwards it opens the main screen and finishes the splash.
 */
package app.ui;

import android.content.Intent;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySplash;
import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.R;

public class SplashProgressThread extends Thread {

    public final ActivitySplash activity;

    public SplashProgressThread(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void
    run() {
        Intent it;
        try {
            // From 0 the loop runs 100 times, about 10 seconds. Progress is written on this thread
            // and read later in the posted runnables.
            while (this.activity.progress < 100) {
                activity.progress += 1;
                this.activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is read when the runnable runs, not when it was posted, so the
                        // shown value can run ahead of the step that posted it.
                        activity.progressBar.setProgress(activity.progress);
                        activity.loadingText.setText(activity.getString(
                                R.string.splash_loading) + "  " + activity.progress + "%");
                    }
                });
                Thread.sleep(100L);
            }
        } catch (InterruptedException e) {
            e.toString();
        } finally {
            // Runs however the loop ends, so the splash moves on to MainActivity unless it was
            // destroyed meanwhile.
            if (!activity.isDestroyed()) {
                it = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.startActivity(it);
                activity.finish();
            }
        }
    }
}
