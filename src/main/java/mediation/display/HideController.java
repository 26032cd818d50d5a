package mediation.display;

import ads.FullscreenAd;
import app.ads2.AppContext;
import utils.ScheduledTask;

/**
 * Holds the state used to deliver the hidden callback of a full-screen ad.
 */
public class HideController {
    public final com.applovin.impl.sdk.g_2 logger;
    public final HideCallback callback;
    public final AppContext sdk;
    public ScheduledTask timer;


    /**
     * The callback is fixed here and is the one HiddenAdDispatcher calls for each hidden ad.
     */
    public HideController(AppContext sdk, HideCallback callback) {
        this.sdk = sdk;
        this.logger = sdk.logger;
        this.callback = callback;
    }

    public interface HideCallback {
        void onAdHidden(FullscreenAd ad);
    }
}
