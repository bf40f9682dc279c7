package app.livingroom;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Values per key (a context), made by the factory on first request and dropped with their key.
 */
public final class ContextCache {
    private final ValueFactory factory;
    private final Map<Object, Object> values;

    public ContextCache(ValueFactory factory, int initialCapacity) {
        this.factory = factory;
        this.values = new WeakHashMap<>(initialCapacity);
    }

    public synchronized Object get(Object key) {
        Object value = this.values.get(key);
        if (value == null) {
            value = this.factory.create(key);
            this.values.put(key, value);
        }
        return value;
    }
}
