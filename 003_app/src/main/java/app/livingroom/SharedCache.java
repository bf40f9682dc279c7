package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Values React modules keep for the life of one instance; cleared when the instance is destroyed.
 */
public final class SharedCache {
    private static final SharedCache INSTANCE = new SharedCache();
    public final Map<Object, Object> entries = new HashMap<>();

    public static SharedCache getInstance() {
        return INSTANCE;
    }
}
