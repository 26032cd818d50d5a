/*
 * Acts as a plain holder: the constructor copies its nineteen arguments into the matching final
 * fields and does nothing else.
 */
package app.ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.bh;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zzcgm;

import java.util.concurrent.Executor;

/**
 * Holds what ServiceModule resolved for one controller; the five LazyValue fields are read only
 * when something asks them.
 */
public final class AdController {

    public final PageAds pageAds;
    public final Executor executor;
    public final AdLoader adLoader;
    public final AdRequestHandler adRequestHandler;
    public final AdViewBinder adViewBinder;
    public final AdQueue adQueue;
    public final AdSession adSession;
    /**
     * Each LazyValue calls its source at most once, inside a synchronized get. The first reader
     * pays the cost of building, and every later reader, on any thread, gets the same cached
     * object, even a null one.
     */
    public final LazyValue<NativeAdMapper> nativeAdMapper;
    public final LazyValue<MediaAdMapper> mediaAdMapper;
    public final LazyValue<bh> bhValue;
    public final LazyValue<zg> zgValue;
    public final LazyValue<OverlayAdMapper> overlayAdMapper;
    public final AdSettings adSettings;
    public final jy jyValue;
    /**
     * Non-lazy fields such as versionInfo are built before the constructor runs. If they come from
     * a factory such as VersionInfoFactory, which makes a new object per call, each controller
     * ends up with its own instance.
     */
    public final zzcgm versionInfo;
    public final Context context;
    public final AdListenerRegistry listenerRegistry;
    public final qj qjValue;
    public final FeedbackReporter feedbackReporter;

    public AdController(PageAds pageAds, Executor executor, AdLoader adLoader,
            AdRequestHandler adRequestHandler, AdViewBinder adViewBinder, AdQueue adQueue,
            AdSession adSession, LazyValue<NativeAdMapper> nativeAdMapper,
            LazyValue<MediaAdMapper> mediaAdMapper, LazyValue<bh> bhValue, LazyValue<zg> zgValue,
            LazyValue<OverlayAdMapper> overlayAdMapper, AdSettings adSettings, jy jyValue,
            zzcgm versionInfo, Context context, AdListenerRegistry listenerRegistry, qj qjValue,
            FeedbackReporter feedbackReporter) {
        // Nothing here checks for null, so a missing dependency only shows up when some code using
        // that field dereferences it.
        this.pageAds = pageAds;
        this.executor = executor;
        this.adLoader = adLoader;
        this.adRequestHandler = adRequestHandler;
        this.adViewBinder = adViewBinder;
        this.adQueue = adQueue;
        this.adSession = adSession;
        this.nativeAdMapper = nativeAdMapper;
        this.mediaAdMapper = mediaAdMapper;
        this.bhValue = bhValue;
        this.zgValue = zgValue;
        this.overlayAdMapper = overlayAdMapper;
        this.adSettings = adSettings;
        this.jyValue = jyValue;
        this.versionInfo = versionInfo;
        this.context = context;
        this.listenerRegistry = listenerRegistry;
        this.qjValue = qjValue;
        this.feedbackReporter = feedbackReporter;
    }
}
