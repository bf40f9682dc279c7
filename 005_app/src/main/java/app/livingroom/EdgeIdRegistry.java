package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The dedup key of each feed edge put on screen, by the edge's cache id (binding 33407), so that an
 * edge known by one id can be found by the other.
 */
public final class EdgeIdRegistry {
    private final Map<String, String> dedupKeys = new HashMap<>();

    public EdgeIdRegistry() {
    }

    public EdgeIdRegistry(InjectorLike injector) {
    }

    public final synchronized void register(String cacheId, String dedupKey) {
        if (cacheId != null) {
            this.dedupKeys.put(cacheId, dedupKey);
        }
    }

    public final synchronized String getDedupKey(String cacheId) {
        return this.dedupKeys.get(cacheId);
    }
}
