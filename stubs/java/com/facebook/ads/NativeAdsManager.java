// Stand-in for Audience Network's NativeAdsManager: loadAds makes the requested number of
// placeholder NativeAds and tells the listener on the main thread; nextNativeAd hands them out in
// turn.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    final Context context;
    final String placementId;
    final int count;
    final List<NativeAd> ads = new ArrayList<>();
    Listener listener;
    int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Always makes exactly count placeholder ads and never calls onAdError. The real manager
     * fetches them over the network and can fail or get fewer.
     */
    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ads.clear();
                for (int n = 0; n < count; n++) {
                    ads.add(new NativeAd(context, placementId));
                }
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        return ads.get(next++ % ads.size());
    }
}
