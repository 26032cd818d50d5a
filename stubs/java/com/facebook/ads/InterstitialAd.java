// Stand-in for Audience Network's InterstitialAd: loadAd marks it loaded and tells the listener on
// the main thread (loadAd() reloads with the last listener); show reports it shown and dismissed
// and uses it up.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    public void loadAd() {
        loadAd(new InterstitialLoadConfig(listener));
    }

    public void loadAd(InterstitialLoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Calls onInterstitialDisplayed and then onInterstitialDismissed at once, with nothing on
     * screen. The real show opens a full-screen ad and reports dismissed only when the user closes
     * it.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("Ads", "interstitial shown: facebook " + placementId);
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        Log.i("Ads", "interstitial dismissed: facebook " + placementId);
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public static class InterstitialLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadConfig build() {
            return new InterstitialLoadConfig(listener);
        }
    }

    public static class InterstitialLoadConfig {
        final InterstitialAdListener listener;

        InterstitialLoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
