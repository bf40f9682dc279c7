package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The typeahead results kept in memory by the query's cache key, then its text. */
public final class QueryCache {
    public final Map<String, Map<String, SearchEvent>> entries = new HashMap<>();

    public final synchronized void put(String cacheKey, String queryText, SearchEvent event) {
        String key = cacheKey == null ? "" : cacheKey;
        Map<String, SearchEvent> byText = this.entries.get(key);
        if (byText == null) {
            byText = new HashMap<>();
            this.entries.put(key, byText);
        }
        byText.put(queryText, event);
    }
}
