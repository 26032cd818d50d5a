/*
 * Checks the dependency providers. The service module must build an AdController from the
 * providers and factories it is handed, passing some values straight through, keeping the mapper
 * provider unread until asked, and making a new session per build. The value provider must wrap
 * its value with the default key, and the broadcaster must pass one event to every listener in its
 * set, in the set's order.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.bh;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.zg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import modules.ProviderModule;

import org.junit.Test;

public class ProvidersTest {

    @Test
    public void serviceModuleBuildsAnAdControllerFromItsProviders() {
        // A single executor instance lets assertSame confirm the controller received exactly this
        // provider's value.
        Executor executor = Runnable::run;
        NativeAdMapper mapper = new NativeAdMapper();
        // Counts reads of the mapper provider, to show building the controller does not call it.
        int[] mapperReads = {0};
        ServiceModule module = new ServiceModule(new PageAdsFactory(), () -> executor,
                new AdLoaderFactory(), AdRequestHandler::new, new AdViewBinderFactory(), AdQueue::new,
                new AdSessionFactory(), () -> {
                    mapperReads[0]++;
                    return mapper;
                }, MediaAdMapper::new, bh::new, zg::new, OverlayAdMapper::new,
                new AdSettingsFactory(), jy::new, new VersionInfoFactory("21.3"),
                new ContextFactory(null), AdListenerRegistry::new, qj::new, FeedbackReporter::new);

        AdController controller = (AdController) module.get();
        assertSame(executor, controller.executor);
        assertEquals("21.3", controller.versionInfo.e);
        // Zero reads after get() shows the controller holds the provider itself; its get() then
        // returns the same mapper.
        assertEquals(0, mapperReads[0]);
        assertSame(mapper, controller.nativeAdMapper.get());
        // Two get() calls give different sessions, so each controller is built with a session of
        // its own.
        assertNotSame(controller.adSession, ((AdController) module.get()).adSession);
    }

    @Test
    public void valueProviderWrapsTheValue() {
        Value value = new Value();
        // ValueProvider's get() yields a ResultHolder, cast here to read the wrapped value and
        // key.
        ResultHolder<?> holder = (ResultHolder<?>) new ValueProvider(new ProviderModule(), () -> value, 1).get();
        assertSame(value, holder.value);
        assertSame(ConfigKey.DEFAULT, holder.key);
    }

    @Test
    public void listenerBroadcasterTellsEveryListener() {
        List<String> told = new ArrayList<>();
        // A LinkedHashSet keeps insertion order, so first and second are told in the order they
        // were added.
        LinkedHashSet<ResultHolder<Listener>> set = new LinkedHashSet<>();
        set.add(new ResultHolder<>(() -> told.add("first"), ConfigKey.DEFAULT));
        set.add(new ResultHolder<>(() -> told.add("second"), ConfigKey.DEFAULT));
        new ListenerBroadcaster(set).onEvent();
        assertEquals(Arrays.asList("first", "second"), told);
    }
}
