/*
 * Runnable that delivers one ad's hidden event through a HideController: it logs through the
 * controller's logger, then passes the ad to the controller's callback.
 */
package mediation.display;

import ads.FullscreenAd;

public class HiddenAdDispatcher implements Runnable {
    public final HideController hideController;
    public final FullscreenAd ad;


    @Override
    public void run() {
        hideController.logger.b();
        hideController.callback.onAdHidden(ad);
    }

    public HiddenAdDispatcher(HideController hideController, FullscreenAd ad) {
        this.hideController = hideController;
        this.ad = ad;
    }


}
