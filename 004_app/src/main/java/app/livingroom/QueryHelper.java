package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The queries of a data-driven surface that are no longer fresh: a listener marks some of them by
 * key (the header's "HEADER_QUERY_KEY"), or all of them on a refresh, and the surface's fetch
 * fetches the marked ones again rather than reading them from its cache.
 */
public final class QueryHelper {
    private static final Map<QueryKeyHolder, Set<String>> STALE_KEYS = new WeakHashMap<>();
    private static final Map<QueryKeyHolder, Boolean> ALL_STALE = new WeakHashMap<>();

    public static synchronized void invalidateKeys(QueryKeyHolder surface, String[] keys) {
        Set<String> stale = STALE_KEYS.get(surface);
        if (stale == null) {
            stale = new HashSet<>();
            STALE_KEYS.put(surface, stale);
        }
        for (String key : keys) {
            stale.add(key);
        }
    }

    public static synchronized void invalidateAll(QueryKeyHolder surface) {
        ALL_STALE.put(surface, Boolean.TRUE);
    }

    /** The handler bound under id and name for the screen of the context, or null when none is. */
    public static InvocationKey getEventHandler(ComponentContext c, int id, String name) {
        return c == null ? null : ComponentUtils.getInvocationKey(c, id, name);
    }
}
