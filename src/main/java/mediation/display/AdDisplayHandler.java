package mediation.display;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdkUtils;

import ads.FullscreenAd;
import app.ads2.AppContext;
import settings.SettingKey;

/**
 * Handles when the display activity associated with a full-screen ad is closed or hidden.
 */
public class AdDisplayHandler
        implements ActivityLifecycleTracker.HiddenCallback,
        HideController.HideCallback
{

    public final MaxAdListener listener;
    public final ActivityLifecycleTracker lifecycleTracker;
    public final HideController hideController;

    public AdDisplayHandler(AppContext sdk, MaxAdListener listener) {
        this.listener = listener;
        this.lifecycleTracker = new ActivityLifecycleTracker(sdk);
        this.hideController = new HideController(sdk, this);
    }

    @Override
    public void onHidden(FullscreenAd ad) {
        // A negative value from the ad means no override, so the configured default is used
        long delayMs = ad.getOverrideLong("ad_hidden_on_ad_dismiss_callback_delay_ms", -1L);
        // The ad's parameter comes next, then the SDK setting. For example, override -1 with no
        // parameter uses the setting.
        if (delayMs < 0L) {
            delayMs = ad.getParameterLong("ad_hidden_on_ad_dismiss_callback_delay_ms",
                    ad.sdk.getSetting(SettingKey.AD_HIDDEN_ON_AD_DISMISS_CALLBACK_DELAY_MS).longValue());
        }
        // The listener is called later on the UI thread, not on the caller's thread.
        AppLovinSdkUtils.runOnUiThreadDelayed(new AdHiddenNotifier(this, ad), delayMs);
    }

    /**
     * This path skips the delay and calls the listener at once.
     */
    @Override
    public void onAdHidden(FullscreenAd ad) {
        listener.onAdHidden(ad);
    }
}
