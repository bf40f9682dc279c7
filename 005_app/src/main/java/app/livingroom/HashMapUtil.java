/*
 * Provides two map helpers. copyOf builds a mutable HashMap subclass holding the given map's
 * mappings. singletonUnmodifiableMap builds a read-only one-entry map.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HashMapUtil<K, V> extends HashMap<K, V> {
    @SuppressWarnings("unchecked")
    private HashMapUtil(Map map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    public static HashMapUtil copyOf(Map map) {
        return new HashMapUtil<>(map);
    }

    @SuppressWarnings("unchecked")
    public static Map singletonUnmodifiableMap(Object obj, Object obj2) {
        // A capacity of 1 fits the single entry. The wrapper returned below rejects writes with
        // UnsupportedOperationException.
        HashMap hashMap = new HashMap(1);
        hashMap.put(obj, obj2);
        return Collections.unmodifiableMap(hashMap);
    }
}
