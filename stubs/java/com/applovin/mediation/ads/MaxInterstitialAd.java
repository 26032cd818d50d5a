// Stand-in for AppLovin MAX's interstitial: a load reports loaded, a show reports displayed and
// then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(final String adUnitId, Activity activity) {
        this.ad = new MaxAd() {
            public String getAdUnitId() {
                return adUnitId;
            }

            public MaxAdFormat getFormat() {
                return MaxAdFormat.INTERSTITIAL;
            }
        };
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onAdLoaded(ad);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports displayed and then hidden at once, with nothing on screen. The real interstitial
     * reports hidden only when the user closes it.
     */
    public void showAd() {
        if (!ready) return;
        ready = false;
        Log.i("Ads", "interstitial shown: max " + ad.getAdUnitId());
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        Log.i("Ads", "interstitial dismissed: max " + ad.getAdUnitId());
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }
}
