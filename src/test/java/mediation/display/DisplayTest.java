/*
 * Tests mediation.display helpers against a real AppContext and a listener that appends "hidden
 * <id>" and "failed <message>" to events. The first test wires an ActivityLifecycleTracker by
 * hand. It checks that the hidden callback waits until both activities are destroyed and then for
 * the configured delay, and that the tracker leaves the callback registry afterwards. The second
 * test covers the display timeout, the ad view destroyer and the shown-ad id tracker.
 */
package mediation.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.i_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ads.FullscreenAd;
import app.ads2.AppContext;
import app.tasks.BackgroundTask;
import settings.SettingKey;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisplayTest {
    private final AppContext sdk = new AppContext(RuntimeEnvironment.getApplication());
    private final FullscreenAd ad = new FullscreenAd("ad-1", "unit", MaxAdFormat.INTERSTITIAL, null, sdk);
    private final List<String> events = new ArrayList<>();
    private final MaxAdListener listener = new MaxAdListener() {
        public void onAdLoaded(MaxAd ad) {
        }

        public void onAdDisplayed(MaxAd ad) {
        }

        public void onAdHidden(MaxAd ad) {
            events.add("hidden " + ((FullscreenAd) ad).getId());
        }

        public void onAdClicked(MaxAd ad) {
        }

        public void onAdLoadFailed(String adUnitId, MaxError error) {
        }

        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            events.add("failed " + error.getMessage());
        }
    };

    @Test
    public void hiddenAfterTheAdsActivitiesCloseWithTheConfiguredDelay() {
        // With a 500 ms delay, no callback may appear 400 ms after the last activity closes, and
        // one must appear by 600 ms.
        sdk.settingsManager.put(SettingKey.AD_HIDDEN_ON_AD_DISMISS_CALLBACK_DELAY_MS, 500L);
        AdDisplayHandler handler = new AdDisplayHandler(sdk, listener);
        ActivityLifecycleTracker tracker = handler.lifecycleTracker;
        // These steps replace a real display: the tracker gets the ad and the handler to call
        // back, and it is registered so it receives the activities' lifecycle events.
        tracker.ad = ad;
        tracker.pendingCallback = handler;
        sdk.callbackRegistry.callbacks.add(tracker);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        first.destroy();
        // A full second after the first activity closes still gives nothing, because the second is
        // still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(events.isEmpty());
        second.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Collections.singletonList("hidden ad-1"), events);
        // The tracker is gone from the registry once it has called back.
        assertFalse(sdk.callbackRegistry.callbacks.contains(tracker));
    }

    @Test
    public void timeoutFailsUndisplayedAdsAndViewsAndIdsAreTracked() throws Exception {
        MediationServiceImpl service = new MediationServiceImpl();
        // The message names the ad description and the 3000 ms timeout. A second run after
        // displayed is set adds nothing.
        new DisplayTimeoutTask(service, ad, 3000, listener).run();
        assertEquals(Collections.singletonList("failed Ad (" + ad.getDescription() + ") has not been displayed after 3000ms. Failing ad display..."), events);
        ad.displayed.set(true);
        new DisplayTimeoutTask(service, ad, 3000, listener).run();
        assertEquals(1, events.size());

        final int[] destroyed = {0};
        i_2 adView = new i_2();
        // The destroyer must call the view's onDestroy once and then clear g.
        adView.g = () -> destroyed[0]++;
        new AdViewDestroyer(adView).run();
        assertEquals(1, destroyed[0]);
        assertNull(adView.g);

        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        AdIdTracker ids = new AdIdTracker(sdk);
        ids.start(first);
        ids.start(Robolectric.buildActivity(Activity.class).create().get());
        final CountDownLatch done = new CountDownLatch(1);
        sdk.taskExecutor.submit(new BackgroundTask(sdk, false, done::countDown));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The tracked activity is the first one started, not the later one.
        assertSame(first, sdk.activityTracker.getActivity());
        // isTracked turns true only after shownAdIds holds the ad's id, "ad-1".
        assertFalse(ids.isTracked(ad));
        ids.shownAdIds.add("ad-1");
        assertTrue(ids.isTracked(ad));
    }
}
