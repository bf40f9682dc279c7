package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-ordered map. Once it holds more than mMaxSize entries, it drops the oldest. With a
 * limit of 3, a fourth distinct key evicts the first.
 */
public final class BoundedLinkedMap<K, V> extends LinkedHashMap<K, V> {
    private int mMaxSize;

    public BoundedLinkedMap(int maxSize) {
        mMaxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mMaxSize;
    }

    // Removing first moves an existing key to the end of the iteration order.
    @Override
    public final V put(K obj, V obj2) {
        remove(obj);
        super.put(obj, obj2);
        // Always returns null, never the replaced value.
        return null;
    }
}
