package app.livingroom;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in the order they were first put and can be walked by position,
 * as keyAt and valueAt do for the positions 0 to size() - 1.
 */
public class BaseMap<K, V> extends LinkedHashMap<K, V> {

    public BaseMap() {
        super();
    }

    public BaseMap(int capacity) {
        super(capacity);
    }

    public K keyAt(int index) {
        Iterator<K> keys = keySet().iterator();
        for (int i = 0; i < index; i++) {
            keys.next();
        }
        return keys.next();
    }

    public V valueAt(int index) {
        return get(keyAt(index));
    }
}
