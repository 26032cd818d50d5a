/*
 * Runnable that fails an ad's display if the ad still is not marked displayed when it runs. It
 * builds an error with code -1 and reports it through the mediation service with the listener,
 * then calls c with the ad on the service's e.A and then a on its e.H.
 */
package mediation.display;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdListener;

import ads.FullscreenAd;

public class DisplayTimeoutTask implements Runnable {

    public final MediationServiceImpl service;
    public final FullscreenAd ad;
    public final long timeoutMs;
    public final MaxAdListener listener;

    public DisplayTimeoutTask(MediationServiceImpl service, FullscreenAd ad, long timeoutMs, MaxAdListener listener) {
        this.service = service;
        this.ad = ad;
        this.timeoutMs = timeoutMs;
        this.listener = listener;
    }

    @Override
    public void run() {
        // An ad already marked displayed makes the timeout do nothing.
        if (ad.displayed.get()) return;

        // With timeoutMs 5000 the text reads "Ad (description) has not been displayed after
        // 5000ms. Failing ad display...".
        String message = new StringBuilder()
                .append("Ad (").append(ad.getDescription())
                .append(") has not been displayed after ").append(timeoutMs)
                .append("ms. Failing ad display...")
                .toString();

        MaxErrorImpl error = new MaxErrorImpl(-1, message);
        MediationServiceImpl.a(service, ad, error, listener);

        service.e.A.c(ad);
        service.e.H.a();
    }
}
