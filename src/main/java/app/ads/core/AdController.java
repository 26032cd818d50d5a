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
    public final LazyValue<NativeAdMapper> nativeAdMapper;
    public final LazyValue<MediaAdMapper> mediaAdMapper;
    public final LazyValue<bh> bh;
    public final LazyValue<zg> zg;
    public final LazyValue<OverlayAdMapper> overlayAdMapper;
    public final AdSettings adSettings;
    public final jy jy;
    public final zzcgm versionInfo;
    public final Context context;
    public final AdListenerRegistry listenerRegistry;
    public final qj qj;
    public final FeedbackReporter feedbackReporter;

    public AdController(PageAds pageAds, Executor executor, AdLoader adLoader,
            AdRequestHandler adRequestHandler, AdViewBinder adViewBinder, AdQueue adQueue,
            AdSession adSession, LazyValue<NativeAdMapper> nativeAdMapper,
            LazyValue<MediaAdMapper> mediaAdMapper, LazyValue<bh> bh, LazyValue<zg> zg,
            LazyValue<OverlayAdMapper> overlayAdMapper, AdSettings adSettings, jy jy,
            zzcgm versionInfo, Context context, AdListenerRegistry listenerRegistry, qj qj,
            FeedbackReporter feedbackReporter) {
        this.pageAds = pageAds;
        this.executor = executor;
        this.adLoader = adLoader;
        this.adRequestHandler = adRequestHandler;
        this.adViewBinder = adViewBinder;
        this.adQueue = adQueue;
        this.adSession = adSession;
        this.nativeAdMapper = nativeAdMapper;
        this.mediaAdMapper = mediaAdMapper;
        this.bh = bh;
        this.zg = zg;
        this.overlayAdMapper = overlayAdMapper;
        this.adSettings = adSettings;
        this.jy = jy;
        this.versionInfo = versionInfo;
        this.context = context;
        this.listenerRegistry = listenerRegistry;
        this.qj = qj;
        this.feedbackReporter = feedbackReporter;
    }
}
