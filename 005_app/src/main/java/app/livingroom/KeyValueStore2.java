package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The objects that an activity or service keeps for its own scope, by key.
 */
public final class KeyValueStore2 {
    private final Map<Object, Object> values = new HashMap<>();

    public synchronized Object get(Object key) {
        return this.values.get(key);
    }

    public synchronized void put(Object key, Object value) {
        this.values.put(key, value);
    }
}
