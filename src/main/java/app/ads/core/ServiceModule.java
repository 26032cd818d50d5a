/*
 * Assembles an AdController from nineteen dependencies supplied as Lazy handles. The constructor
 * only stores the handles; get resolves them. Some are resolved with get, some after a cast to a
 * concrete factory type, and five are passed on wrapped as LazyValue. All nineteen then go to the
 * AdController constructor. Each call to get repeats the whole process and builds a new
 * AdController.
 */
package app.ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgm;

import java.util.concurrent.Executor;

public final class ServiceModule implements Provider {

    /**
     * Handles are kept unresolved, and nothing is fetched until get runs. Fields are declared in a
     * different order from the constructor parameters.
     */
    public final Lazy<PageAds> pageAdsProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<AdLoader> adLoaderProvider;
    public final Lazy<AdRequestHandler> adRequestHandlerProvider;
    public final Lazy<AdViewBinder> adViewBinderProvider;
    public final Lazy<AdQueue> adQueueProvider;
    public final Lazy<AdSession> adSessionProvider;


    public final Lazy<MediaAdMapper> mediaAdMapperProvider;
    public final Lazy<NativeAdMapper> nativeAdMapperProvider;
    public final Lazy<com.google.android.gms.internal.ads.bh> bhProvider;
    public final Lazy<com.google.android.gms.internal.ads.zg> zgProvider;
    public final Lazy<OverlayAdMapper> overlayAdMapperProvider;
    public final Lazy<AdSettings> adSettingsProvider;
    public final Lazy<com.google.android.gms.internal.ads.jy> jyProvider;
    public final Lazy<zzcgm> versionInfoProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<AdListenerRegistry> listenerRegistryProvider;
    public final Lazy<FeedbackReporter> feedbackReporterProvider;
    public final Lazy<com.google.android.gms.internal.ads.qj> qjProvider;


    /**
     * Returns Object to meet the raw Provider interface, so callers must cast the result to
     * AdController.
     */
    @Override
    public final Object get() {
        // The handle is cast to PageAdsFactory, so a Lazy of another class makes get throw
        // ClassCastException. The same holds for the adLoader, adViewBinder, adSession,
        // adSettings, versionInfo and context handles, each cast to its own factory type.
        PageAds pageAds = ((PageAdsFactory) this.pageAdsProvider).get();
        Executor executor = this.executorProvider.get();
        AdLoader adLoader = ((AdLoaderFactory) this.adLoaderProvider).create();
        AdRequestHandler adRequestHandler = this.adRequestHandlerProvider.get();
        AdViewBinder adViewBinder = ((AdViewBinderFactory) this.adViewBinderProvider).get();
        AdQueue adQueue = this.adQueueProvider.get();
        AdSession adSession = ((AdSessionFactory) this.adSessionProvider).create();
        // These five handles are wrapped with LazyValues.of instead of calling get, so this method
        // does not fetch their values itself.
        LazyValue lazyNativeAdMapper = LazyValues.of(this.nativeAdMapperProvider);
        LazyValue lazyMediaAdMapper = LazyValues.of(this.mediaAdMapperProvider);
        LazyValue lazyBh = LazyValues.of(this.bhProvider);
        LazyValue lazyZg = LazyValues.of(this.zgProvider);
        LazyValue lazyOverlayAdMapper = LazyValues.of(this.overlayAdMapperProvider);
        AdSettings adSettings = ((AdSettingsFactory) this.adSettingsProvider).get();
        com.google.android.gms.internal.ads.jy jy = this.jyProvider.get();
        zzcgm versionInfo = ((VersionInfoFactory) this.versionInfoProvider).create();
        Context context = ((ContextFactory) this.contextProvider).create();
        AdListenerRegistry listenerRegistry = this.listenerRegistryProvider.get();

        // qj is fetched before feedbackReporter, the reverse of their field order.
        com.google.android.gms.internal.ads.qj qj = this.qjProvider.get();
        FeedbackReporter feedbackReporter = this.feedbackReporterProvider.get();


        // Arguments must follow AdController's parameter order. The five LazyValue arguments share
        // one static type, so swapping two of them, such as the native and media mappers, would
        // still compile.
        return new AdController(pageAds, executor, adLoader, adRequestHandler, adViewBinder, adQueue, adSession, lazyNativeAdMapper, lazyMediaAdMapper, lazyBh, lazyZg, lazyOverlayAdMapper, adSettings, jy, versionInfo, context, listenerRegistry, qj, feedbackReporter);
    }

    /**
     * Parameter order differs from field order: nativeAdMapper comes before mediaAdMapper, and qj
     * before feedbackReporter. Callers must follow this list, and no handle is checked for null.
     */
    public ServiceModule(
            Lazy<PageAds> pageAdsProvider,
            Lazy<Executor> executorProvider,
            Lazy<AdLoader> adLoaderProvider,
            Lazy<AdRequestHandler> adRequestHandlerProvider,
            Lazy<AdViewBinder> adViewBinderProvider,
            Lazy<AdQueue> adQueueProvider,
            Lazy<AdSession> adSessionProvider,
            Lazy<NativeAdMapper> nativeAdMapperProvider,
            Lazy<MediaAdMapper> mediaAdMapperProvider,
            Lazy<com.google.android.gms.internal.ads.bh> bhProvider,
            Lazy<com.google.android.gms.internal.ads.zg> zgProvider,
            Lazy<OverlayAdMapper> overlayAdMapperProvider,
            Lazy<AdSettings> adSettingsProvider,
            Lazy<com.google.android.gms.internal.ads.jy> jyProvider,
            Lazy<zzcgm> versionInfoProvider,
            Lazy<Context> contextProvider,
            Lazy<AdListenerRegistry> listenerRegistryProvider,
            Lazy<com.google.android.gms.internal.ads.qj> qjProvider,
            Lazy<FeedbackReporter> feedbackReporterProvider) {

        this.pageAdsProvider = pageAdsProvider;
        this.executorProvider = executorProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.adRequestHandlerProvider = adRequestHandlerProvider;
        this.adViewBinderProvider = adViewBinderProvider;
        this.adQueueProvider = adQueueProvider;
        this.adSessionProvider = adSessionProvider;
        this.nativeAdMapperProvider = nativeAdMapperProvider;
        this.mediaAdMapperProvider = mediaAdMapperProvider;
        this.bhProvider = bhProvider;
        this.zgProvider = zgProvider;
        this.overlayAdMapperProvider = overlayAdMapperProvider;
        this.adSettingsProvider = adSettingsProvider;
        this.jyProvider = jyProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.contextProvider = contextProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.qjProvider = qjProvider;
        this.feedbackReporterProvider = feedbackReporterProvider;
    }


}
