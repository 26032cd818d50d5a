package util;

import collection.IndexedMap;

/**
 * An IndexedMap that keeps its hash code until the next change, for maps used as cache keys.
 */
public final class HashCachingMap<K, V> extends IndexedMap<K, V> {
    private int hashCode;

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(IndexedMap<? extends K, ? extends V> other) {
        hashCode = 0;
        super.putAll(other);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
