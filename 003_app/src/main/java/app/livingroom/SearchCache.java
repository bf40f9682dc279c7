package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The place search results already fetched, so a repeated search can answer without a request. */
public final class SearchCache {
    /** The latest results for each query text. */
    public static final class MemoryCache {
        public final Map<String, CheckinResults> byQuery = new HashMap<>();

        public void invalidate() {
            byQuery.clear();
        }
    }

    public final MemoryCache memoryCache = new MemoryCache();
    public final Map<String, CheckinResults> entries = new ResultMap();

    public CheckinResults get(String key, String query) {
        CheckinResults results = entries.get(key);
        return results != null ? results : memoryCache.byQuery.get(query);
    }

    public void put(String key, String query, CheckinResults results) {
        entries.put(key, results);
        memoryCache.byQuery.put(query, results);
    }
}
