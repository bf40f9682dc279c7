package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The keyword typeahead results kept in memory: an entry per cache key of the query. */
public final class KeywordResultCache {
    public final Map<String, ResultCacheEntry> entries = new HashMap<>();
}
