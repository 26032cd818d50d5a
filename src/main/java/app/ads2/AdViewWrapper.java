/*
 * Serves four unrelated jobs through three untyped fields whose contents depend on the constructor
 * used. The jobs are: computing a bit mask of reasons a MaxAdView is not viewable, keeping a
 * per-key request counter persisted as JSON in preferences, keeping three parallel lists in sorted
 * order, and turning a Drawable into bytes by choosing a bitmap or GIF encoder. Each method casts
 * the fields to the types its matching constructor stored. Calling a method on an instance built
 * by a different constructor therefore fails with a ClassCastException.
 */
package app.ads2;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.applovin.impl.sdk.g_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.ads.mediation.customevent.CustomEventAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.AdRequestContext;
import app.bitmap.BitmapUtils;
import app.callbacks.LoadCallback;
import app.device.DeviceUtils;
import app.encoders.BytesEncoder;
import app.image.ResourceEncoder;
import app.gif.GifDrawable;
import app.listeners.AdLoadListener;
import app.image.Options;
import app.pool.BitmapPool;
import engine.Resource;
import app.settings.Preferences;
import settings.SettingKey;
import app.transcoding.ImageTranscoder;

public class AdViewWrapper    implements BytesEncoder<Drawable>, ResourceEncoder, ImageTranscoder<Drawable, byte[]> {
    /**
     * The meaning of each of these three fields depends on the constructor. For example, sdk is an
     * AppContext, a list of names or a bitmap pool.
     */
    public final Object sdk;
    public final Object store;
    public final Object adView;

    // Returns a bit mask of the reasons why the ad view is not viewable.
    public long computeViewability(final AdRequestContext adRequestContext) {
        // Each failed check ORs in its own bit: 0x2 not shown, 0x4 too transparent, 0x8 animating,
        // 0x10 no parent, 0x20 too narrow, 0x40 too short, 0x80 off screen, 0x100 not in the top
        // activity. Zero means every check passed.
        long value = 0;
        ((g_2)this.store).b();
        if (!((MaxAdView)this.adView).isShown()) {
            value |= 0x2;
            ((g_2)this.store).b();
        }
        final float alpha = ((MaxAdView)this.adView).getAlpha();
        // The setting is a percentage, so 10 becomes 0.1. A per-ad "viewability_min_alpha" value
        // in the request JSON, read under its lock, overrides it.
        final float defaultMinAlpha = adRequestContext.sdk.getSetting(SettingKey.VIEWABILITY_MIN_ALPHA).floatValue() / 100.0f;
        float minAlpha;
        synchronized (adRequestContext.jsonLock) {
            minAlpha = JsonUtils.getFloat(adRequestContext.json, "viewability_min_alpha", defaultMinAlpha);
        }
        // With alpha 0.05 and minimum 0.1, bit 0x4 is set.
        if (alpha < minAlpha) {
            value |= 0x4;
            ((g_2)this.store).b();
        }
        final Animation animation = ((MaxAdView)this.adView).getAnimation();
        // Only an animation that is mid-run counts; one that has not started or has finished
        // leaves the bit clear.
        if (animation != null && animation.hasStarted() && !animation.hasEnded()) {
            value |= 0x8;
            ((g_2)this.store).b();
        }
        if (((MaxAdView)this.adView).getParent() ==  null) {
            value |= 0x10;
            ((g_2)this.store).b();
        }
        // Width is converted from pixels to dp so it can be compared with the dp minimums.
        final int widthDp = AppLovinSdkUtils.pxToDp(((MaxAdView)this.adView).getContext(), ((MaxAdView)this.adView).getWidth());
        final MaxAdFormat format = adRequestContext.getFormat();
        SettingKey<Integer> minWidthKey = null;
        if (format == MaxAdFormat.BANNER) {
            minWidthKey = SettingKey.VIEWABILITY_MIN_BANNER_WIDTH;
        }
        else if (format == MaxAdFormat.MREC) {
            minWidthKey = SettingKey.VIEWABILITY_MIN_MREC_WIDTH;
        }
        else if (format == MaxAdFormat.LEADER) {
            minWidthKey = SettingKey.VIEWABILITY_MIN_LEADER_WIDTH;
        }
        int minWidth;
        // Only banner, MREC and leader formats have a minimum, and the ad's
        // "viewability_min_width" overrides the setting. Other formats use 0, which a non-negative
        // width can never fall below.
        if (minWidthKey != null) {
            minWidth = adRequestContext.getJsonInt("viewability_min_width", adRequestContext.sdk.settingsManager.getSetting(minWidthKey));
        }
        else {
            minWidth = 0;
        }
        if (widthDp < minWidth) {
            value |= 0x20;
            ((g_2)this.store).b();
        }
        final int heightDp = AppLovinSdkUtils.pxToDp(((MaxAdView)this.adView).getContext(), ((MaxAdView)this.adView).getHeight());
        SettingKey<Integer> minHeightKey = null;
        if (format == MaxAdFormat.BANNER) {
            minHeightKey = SettingKey.VIEWABILITY_MIN_BANNER_HEIGHT;
        }
        else if (format == MaxAdFormat.MREC) {
            minHeightKey = SettingKey.VIEWABILITY_MIN_MREC_HEIGHT;
        }
        else if (format == MaxAdFormat.LEADER) {
            minHeightKey = SettingKey.VIEWABILITY_MIN_LEADER_HEIGHT;
        }
        int minHeight;
        if (minHeightKey != null) {
            minHeight = adRequestContext.getJsonInt("viewability_min_height", adRequestContext.sdk.settingsManager.getSetting(minHeightKey));
        }
        else {
            minHeight = 0;
        }
        if (heightDp < minHeight) {
            value |= 0x40;
            ((g_2)this.store).b();
        }
        // Rect.intersects is strict, so touching edges do not count. A 320x50 view at top 1920 on
        // a 1080x1920 screen gives (0,1920,320,1970), which does not intersect (0,0,1080,1920), so
        // 0x80 is set.
        final Point screenSize = DeviceUtils.getScreenSize(((MaxAdView)this.adView).getContext());
        final Rect screenRect = new Rect(0, 0, screenSize.x, screenSize.y);
        final int[] array = { -1, -1 };
        ((MaxAdView)this.adView).getLocationOnScreen(array);
        final int left = array[0];
        final int top = array[1];
        final int width = ((MaxAdView)this.adView).getWidth();
        final Rect viewRect = new Rect(left, top, left + width, ((MaxAdView)this.adView).getHeight() + top);
        if (!Rect.intersects(screenRect, viewRect)) {
            value |= 0x80;
            viewRect.toString();
            screenRect.toString();
            ((g_2)this.store).b();
        }
        // When no activity is tracked, the top-activity check is skipped rather than failed.
        final Activity activity = ((AppContext)this.sdk).activityTracker.getActivity();
        if (activity != null && !Utils.isViewInTopActivity((MaxAdView) this.adView, activity)) {
            value |= 0x100;
            ((g_2)this.store).b();
        }
        Long.toBinaryString(value);
        ((g_2)this.store).b();
        return value;
    }

    /**
     * Holds the lock object while it increments the key's count in the JSON object, rewrites the
     * whole object to preferences and returns the new count. For example, {"a":2} becomes {"a":3}
     * and the call returns 3, while a new key starts at 1.
     */
    public Integer incrementRequestCount(final String key) {
        synchronized (this.adView) {
            if (((JSONObject)this.store).has(key)) {
                JsonUtils.putInt((JSONObject)this.store, key, JsonUtils.getInt((JSONObject)this.store, key, 0) + 1);
            }
            else {
                JsonUtils.putInt((JSONObject)this.store, key, 1);
            }
            final AppContext appContext = (AppContext) this.sdk;
            Preferences.put("com.applovin.sdk.request_tracker.counter", ((JSONObject)this.store).toString(), appContext.settingsStore.preferences, null);
            return JsonUtils.getInt((JSONObject)this.store, key, 0);
        }
    }

    // Inserts the entry so that entries stay ordered by primary value, then by secondary value.
    @SuppressWarnings("ALL")
    public AdViewWrapper addSorted(final String name, final double primary, final double secondary) {
        // Scans linearly for the first entry the new one sorts strictly before, so ties are
        // inserted after existing equal entries. With primaries [1.0, 2.0] and secondaries [5, 5],
        // adding (2.0, 3.0) goes to index 1, while (2.0, 5.0) goes to index 2. All three lists
        // must stay the same length.
        int i;
        for (i = 0; i < ((List)this.sdk).size(); ++i) {
            final double currentPrimary = (double)((List) this.adView).get(i);
            final double currentSecondary = (double)((List) this.store).get(i);
            if (primary < currentPrimary || (currentPrimary == primary && secondary < currentSecondary)) {
                break;
            }
        }
        ((List) this.sdk).add(i, name);
        ((List) this.adView).add(i, primary);
        ((List) this.store).add(i, secondary);
        return this;
    }

    @Override
    public Resource<byte[]> transcode(final Resource<Drawable> resource, final Options options) {
        // A BitmapDrawable's bitmap is wrapped with the pool and sent to the bitmap encoder, a
        // GifDrawable resource goes whole to the GIF encoder, and any other drawable yields null.
        final Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((BytesEncoder)this.store).transcode(BitmapUtils.obtain(((BitmapDrawable)drawable).getBitmap(), (BitmapPool)this.sdk), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((BytesEncoder)this.adView).transcode(resource, options);
        }
        return null;
    }

    /**
     * Empty parallel lists for addSorted: names, primaries, secondaries.
     */
    public AdViewWrapper() {
        this.sdk = new ArrayList<>();
        this.store = new ArrayList<>();
        this.adView = new ArrayList<>();
    }

    /**
     * Layout used by computeViewability.
     */
    public AdViewWrapper(final MaxAdView adView, final AppContext sdk) {
        this.sdk = sdk;
        this.store = sdk.logger;
        this.adView = adView;
    }

    public AdViewWrapper(final CustomEventAdapter adapter, final CustomEventAdapter listenerAdapter, final LoadCallback callback) {
        this.adView = adapter;
        this.sdk = listenerAdapter;
        this.store = callback;
    }

    public AdViewWrapper(final com.google.android.gms.ads.mediation.customevent.CustomEventAdapter adapter,
            final com.google.android.gms.ads.mediation.customevent.CustomEventAdapter listenerAdapter, final AdLoadListener listener) {
        this.adView = adapter;
        this.sdk = listenerAdapter;
        this.store = listener;
    }

    /**
     * Layout used by incrementRequestCount: counts load from saved preferences, starting from "{}"
     * when none were saved, and a fresh object serves as the lock.
     */
    public AdViewWrapper(final AppContext sdk) {
        this.adView = new Object();
        this.sdk = sdk;
        this.store = JsonUtils.jsonObjectFromJsonString(Preferences.get("com.applovin.sdk.request_tracker.counter", "{}", String.class,
                sdk.settingsStore.preferences), new JSONObject());
    }

    /**
     * Layout used by transcode.
     */
    public AdViewWrapper(final BitmapPool bitmapPool, final BytesEncoder bitmapEncoder, final BytesEncoder gifEncoder) {
        this.sdk = bitmapPool;
        this.store = bitmapEncoder;
        this.adView = gifEncoder;
    }

}
