package mediation.display;

import ads.Ad2;

/**
 * Runs on the UI thread after the delay chosen in AdDisplayHandler.
 */
public class AdHiddenNotifier implements Runnable {

    public final AdDisplayHandler displayHandler;
    public final Ad2 ad;

    public AdHiddenNotifier(AdDisplayHandler displayHandler, Ad2 ad) {
        this.displayHandler = displayHandler;
        this.ad = ad;
    }

    @Override
    public void run() {
        displayHandler.listener.onAdHidden(ad);
    }
}
