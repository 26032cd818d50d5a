/*
 * Runnable that delivers one ad's hidden event by calling the display handler's listener
 * onAdHidden with that ad.
 */
package mediation.display;

import ads.FullscreenAd;

public class AdHiddenNotifier implements Runnable {

    public final AdDisplayHandler displayHandler;
    public final FullscreenAd ad;

    public AdHiddenNotifier(AdDisplayHandler displayHandler, FullscreenAd ad) {
        this.displayHandler = displayHandler;
        this.ad = ad;
    }

    @Override
    public void run() {
        displayHandler.listener.onAdHidden(ad);
    }
}
