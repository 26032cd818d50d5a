package collection;

import androidx.collection.SimpleArrayMap;

/**
 * A map whose entries also stand at indices 0..size-1, ordered by key hash, so maps with the same
 * entries list them in the same order. Hands the work on to androidx's SimpleArrayMap.
 */
public class IndexedMap<K, V> {
    private final SimpleArrayMap<K, V> entries = new SimpleArrayMap<>();
    public int size;

    public V put(K key, V value) {
        V old = entries.put(key, value);
        size = entries.size();
        return old;
    }

    public void putAll(IndexedMap<? extends K, ? extends V> other) {
        entries.putAll(other.entries);
        size = entries.size();
    }

    public K keyAt(int index) {
        return entries.keyAt(index);
    }

    public V valueAt(int index) {
        return entries.valueAt(index);
    }

    /** The key's index, or a negative number when it is absent. */
    public int indexOfKey(Object key) {
        return entries.indexOfKey(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = entries.indexOfKey(key);
        return index >= 0 ? entries.valueAt(index) : defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedMap && entries.equals(((IndexedMap<?, ?>) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
