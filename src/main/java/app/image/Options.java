/*
 * Ordered map from option to value that acts as a cache key: each entry feeds its key bytes and
 * its value into a message digest through that option's own updater. Lookups fall back to the
 * option's default when no entry exists. Equality and hash code depend on the map alone, so two
 * instances with equal entries match.
 */
package app.image;

import java.security.MessageDigest;

import collection.IndexedMap;
import util.HashCachingMap;

public final class Options implements CacheKey {
    public final IndexedMap<Option<?>, Object> values = new HashCachingMap<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size; i++) {
            Option key = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = key.updater;
            // the key bytes are computed once and cached on the option
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    /**
     * Presence is checked by index rather than by a null result, so a key stored with a null value
     * returns null and not the option's default.
     */
    public <T> T get(Option<T> option) {
        final boolean containsKey = values.indexOfKey(option) >= 0;
        return containsKey ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    public void putAll(Options other) {
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
