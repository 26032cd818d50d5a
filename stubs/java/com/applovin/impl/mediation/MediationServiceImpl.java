// Stand-in for AppLovin MAX's mediation service: a failed display goes to the listener, and the
// SDK parts (e) forget the ad as showing.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MediationServiceImpl {
    public final Sdk e = new Sdk();

    public static class Sdk {
        /** Ads on screen. */
        public final ShowingAds A = new ShowingAds();
        /** Whether a full-screen ad is up. */
        public final FullscreenState H = new FullscreenState();
    }

    public static class ShowingAds {
        public final Set<MaxAd> ads = Collections.synchronizedSet(new HashSet<MaxAd>());

        public void c(MaxAd ad) {
            ads.remove(ad);
        }
    }

    public static class FullscreenState {
        public volatile boolean showing;

        public void a() {
            showing = false;
        }
    }

    public static void a(MediationServiceImpl service, MaxAd ad, MaxError error, MaxAdListener listener) {
        if (listener != null) listener.onAdDisplayFailed(ad, error);
    }
}
