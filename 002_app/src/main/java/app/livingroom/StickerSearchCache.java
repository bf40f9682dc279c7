package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The stickers found for the latest search queries, the least recently used dropped past MAX_QUERIES. */
public final class StickerSearchCache {
    private static final int MAX_QUERIES = 20;

    private final Map<String, ImmutableList> results = new LinkedHashMap<String, ImmutableList>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, ImmutableList> eldest) {
            return size() > MAX_QUERIES;
        }
    };

    /** The stickers cached for query, or null when it was not searched. */
    public final synchronized ImmutableList get(String query) {
        return this.results.get(normalize(query));
    }

    public final synchronized void put(String query, ImmutableList stickers) {
        this.results.put(normalize(query), stickers);
    }

    private static String normalize(String query) {
        return query == null ? "" : query.trim().toLowerCase(Locale.US);
    }
}
