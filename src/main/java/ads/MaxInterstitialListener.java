package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

/**
 * Shows the MAX interstitial it listens to as soon as it has loaded and is ready. A failed load
 * or display shows nothing.
 */
public class MaxInterstitialListener implements MaxAdListener {
    public final MyApplication application;
    public final MaxInterstitialAd interstitial;

    public MaxInterstitialListener(MyApplication application, MaxInterstitialAd interstitial) {
        this.application = application;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (interstitial.isReady()) {
            interstitial.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }
}
