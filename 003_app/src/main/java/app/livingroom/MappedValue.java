package app.livingroom;

import com.google.common.collect.Multimap;

import java.util.Collection;

/** Guava's Multimap under the name these files give it: each key holds a collection of values. */
public interface MappedValue<K, V> extends Multimap<K, V> {
    /** The values under the key; empty when there are none. */
    default Collection<V> getAll(K key) {
        return get(key);
    }
}
