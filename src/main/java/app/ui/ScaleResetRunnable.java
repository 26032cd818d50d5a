/*
 * Runnable that sets the held view's horizontal and vertical scale back to 1.0, its unscaled size,
 * whenever it runs.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;

public class ScaleResetRunnable implements Runnable {
    public final View view;

    public ScaleResetRunnable(ActivitySetting setting, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
