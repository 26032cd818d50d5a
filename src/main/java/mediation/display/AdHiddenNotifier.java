package mediation.display;

import ads.Ad2;

/**
 * Runs on the UI thread after the delay chosen in AdDisplayHandler.
 */
public class AdHiddenNotifier implements Runnable {

    public final AdDisplayHandler dispatcher;
    public final Ad2 ad;

    public AdHiddenNotifier(AdDisplayHandler dispatcher, Ad2 ad) {
        this.dispatcher = dispatcher;
        this.ad = ad;
    }

    @Override
    public void run() {
        dispatcher.listener.onAdHidden(ad);
    }
}
