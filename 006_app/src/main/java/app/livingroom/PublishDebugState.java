/*
 * One process-wide holder of debug values by name, reached through getInstance and written with
 * putBoolean.
 */
package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The values the last publish recorded for debugging, by name. */
public final class PublishDebugState {
    private static final PublishDebugState INSTANCE = new PublishDebugState();

    /**
     * A ConcurrentHashMap, so threads may put at once; it rejects null keys and values.
     */
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    private PublishDebugState() {
    }

    public static PublishDebugState getInstance() {
        return INSTANCE;
    }

    /**
     * The boolean is boxed, and a later put under the same key replaces the earlier one.
     */
    public final void putBoolean(String key, boolean value) {
        this.values.put(key, value);
    }
}
