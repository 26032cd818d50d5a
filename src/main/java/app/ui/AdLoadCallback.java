/*
 * Ad listener for a content screen; its load-failure override has an empty body, so a failed ad
 * load leads to no action here.
 */
package app.ui;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

import ads.AdMobListener;

public class AdLoadCallback extends AdMobListener {
    public AdLoadCallback(ActivityContent activityContent) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.e_2 error) {
    }
}
