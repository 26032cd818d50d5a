package mediation.display;

import ads.Ad2;
import app.ads2.AppContext;
import utils.ScheduledTask;

/**
 * Holds the state used to deliver the hidden callback of a full-screen ad.
 */
public class HideController {
    public final com.applovin.impl.sdk.g_2 logger;
    public final HideCallback callback;
    public final AppContext service;
    public ScheduledTask timer;


    /**
     * The callback is fixed here and is the one HiddenAdDispatcher calls for each hidden ad.
     */
    public HideController(AppContext service, HideCallback callback) {
        this.service = service;
        this.logger = service.logger;
        this.callback = callback;
    }

    public interface HideCallback {
        void onAdHidden(Ad2 ad);
    }
}
