// Stand-in for AppLovin's view helpers.
package com.applovin.impl.sdk.utils;

import android.app.Activity;
import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View getRootView(View view) {
        return view != null ? view.getRootView() : null;
    }

    /**
     * True when the view hangs under the activity's window.
     */
    public static boolean isViewInTopActivity(View view, Activity activity) {
        return activity.getWindow() != null && view.getRootView() == activity.getWindow().getDecorView();
    }
}
