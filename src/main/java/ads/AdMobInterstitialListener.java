package ads;

import android.app.Activity;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.google.android.gms.ads.e_2;

import a5.a_2;
import a5.b_2;

/**
 * Shows the AdMob interstitial on the activity that asked for it as soon as it has loaded. A
 * failed load shows nothing.
 */
public class AdMobInterstitialListener extends b_2 {
    public final MyApplication application;
    public final Activity activity;

    public AdMobInterstitialListener(MyApplication application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(a_2 interstitial) {
        interstitial.show(activity);
    }

    @Override
    public void onAdFailedToLoad(e_2 error) {
    }
}
