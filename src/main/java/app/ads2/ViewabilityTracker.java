/*
 * Decides when a MaxAdView has stayed visible long enough to count an impression. A pre-draw
 * listener on the root view's ViewTreeObserver starts the first check and removes itself. The
 * check then reposts itself on a main-thread handler at the configured interval, measuring the
 * visible area in square dp. Once that area has stayed at or above minArea continuously for
 * minDuration milliseconds, tracking stops and the weakly held listener is notified. Weak
 * references keep the ad view, tracked view, observer and listener collectable, and stopTracking
 * resets all state under the lock.
 */
package app.ads2;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.applovin.impl.sdk.utils.Utils;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.ref.WeakReference;

import settings.SettingKey;

public class ViewabilityTracker {
    public final Object lock = new Object();
    public final Rect visibleRect = new Rect();
    public final com.applovin.impl.sdk.g_2 logger;
    public final Handler handler;
    public final WeakReference<MaxAdView> adViewRef;
    public final AppContext sdk;
    /**
     * In milliseconds, since it is compared with differences of uptimeMillis.
     */
    public long minDuration;
    public int minArea;
    public WeakReference<ViewTreeObserver> observerRef = new WeakReference<>(null);
    public WeakReference<View> viewRef = new WeakReference<>(null);
    /**
     * Long.MIN_VALUE is the sentinel for "not currently visible"; any other value is the uptime at
     * which continuous visibility began.
     */
    public long visibleSince = Long.MIN_VALUE;
    public final Runnable checkRunnable;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;

    public void stopTracking() {
        synchronized (this.lock) {
            this.handler.removeMessages(0);
            this.detachObserver();
            this.visibleSince = Long.MIN_VALUE;
            // With viewRef cleared, any check that still runs returns at once without
            // rescheduling.
            this.viewRef.clear();
        }
    }

    /**
     * Uses the ad view's root view, falling back to the given view's root. It gives up if neither
     * exists or the observer is dead, and stores the observer weakly so detachObserver can remove
     * the listener later.
     */
    public final void attachObserver(final View view) {
        View rootView = Utils.getRootView(this.adViewRef.get());
        if (rootView == null) {
            rootView = Utils.getRootView(view);
        }
        if (rootView == null) {
            this.logger.b();
            return;
        }
        final ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        if (!viewTreeObserver.isAlive()) {
            this.logger.b();
            return;
        }
        this.observerRef = new WeakReference<>(viewTreeObserver);
        viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
    }

    public final void detachObserver() {
        final ViewTreeObserver observer = this.observerRef.get();
        // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, hence the
        // isAlive check.
        if (observer != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(this.preDrawListener);
        }
        this.observerRef.clear();
    }

    /**
     * Callback interface for reporting when minimum impression requirements have been
     * met and an impression should be logged.
     */
    public interface Listener {
        void onLogVisibilityImpression();
    }

    /**
     * Helper method to schedule another visibility check.
     */
    public static void scheduleVisibilityCheck(final ViewabilityTracker viewabilityTracker) {
        viewabilityTracker.handler.postDelayed(viewabilityTracker.checkRunnable, viewabilityTracker.sdk.getSetting(SettingKey.VIEWABILITY_CHECK_INTERVAL));
    }

    public ViewabilityTracker(final MaxAdView maxAdView, final AppContext appContext, final Listener viewabilityListener) {
        this.sdk = appContext;
        this.logger = appContext.logger;
        this.handler = new Handler(Looper.getMainLooper());
        this.adViewRef = new WeakReference<>(maxAdView);
        final WeakReference<Listener> listenerRef = new WeakReference<>(viewabilityListener);
        this.checkRunnable = new Runnable() {
            @Override
            public void run() {
                final MaxAdView maxAdView = ViewabilityTracker.this.adViewRef.get();
                final View adView;
                // If either reference is gone, the check neither reports nor reschedules, which
                // ends tracking.
                if (maxAdView != null && (adView = ViewabilityTracker.this.viewRef.get()) != null) {
                    boolean largeEnough = false;
                    boolean visible = false;
                    // Area is in square dp, so a visible 100 by 50
                    // dp region gives 5000 and passes when minArea is at most 5000.
                    if (adView.getVisibility() == View.VISIBLE && maxAdView.getParent() != null && adView.getWidth() > 0 && adView.getHeight() > 0 && adView.getGlobalVisibleRect(ViewabilityTracker.this.visibleRect)) {
                        final int widthDp = AppLovinSdkUtils.pxToDp(adView.getContext(), ViewabilityTracker.this.visibleRect.width());
                        if (widthDp * AppLovinSdkUtils.pxToDp(adView.getContext(), ViewabilityTracker.this.visibleRect.height()) >= ViewabilityTracker.this.minArea) {
                            largeEnough = true;
                        }
                    }
                    if (largeEnough) {
                        // The first passing check starts the clock.
                        if (ViewabilityTracker.this.visibleSince == Long.MIN_VALUE) {
                            ViewabilityTracker.this.visibleSince = SystemClock.uptimeMillis();
                        }
                        // With minDuration 1000 and the clock started at uptime 5000, a check at
                        // 5800 fails (800), while one at 6000 passes.
                        if (SystemClock.uptimeMillis() - ViewabilityTracker.this.visibleSince >= ViewabilityTracker.this.minDuration) {
                            visible = true;
                        }
                    } else {
                        // The time must be continuous: a failing check starts it again.
                        ViewabilityTracker.this.visibleSince = Long.MIN_VALUE;
                    }
                    if (visible) {
                        ViewabilityTracker.this.logger.b();
                        // Stopping before notifying clears the start time and view, so one
                        // tracking run reports at most once.
                        ViewabilityTracker.this.stopTracking();
                        final Listener listener = listenerRef.get();
                        if (listener != null) {
                            listener.onLogVisibilityImpression();
                        }
                    } else {
                        scheduleVisibilityCheck(ViewabilityTracker.this);
                    }
                }
            }
        };
        this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // Pre-draw fires every frame, so detaching after the first one starts a single
                // chain of checks; returning true lets the frame draw.
                scheduleVisibilityCheck(ViewabilityTracker.this);
                ViewabilityTracker.this.detachObserver();
                return true;
            }
        };
    }

}
