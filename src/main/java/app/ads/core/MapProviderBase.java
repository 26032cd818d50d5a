package app.ads.core;

import java.util.Collections;
import java.util.Map;

public abstract class MapProviderBase<K, V, V2> implements Provider<Map<K, V2>> {

    public final Map<K, Lazy<V>> providerMap;

    /**
     * The map is a read-only view, so later changes to providers still show through it.
     */
    public MapProviderBase(Map<K, Lazy<V>> providers) {
        this.providerMap = Collections.unmodifiableMap(providers);
    }



}
