package app.livingroom;

import com.facebook.search.api.GraphSearchQuery;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cached typeahead results of one query text: the query they answer and the units, by their
 * text. An entry holds the entries of the texts under it.
 */
public final class ResultCacheEntry {
    public GraphSearchQuery query;
    public final Map<String, Object> results = new LinkedHashMap<>();
    private final Map<String, ResultCacheEntry> byText = new HashMap<>();

    /** The entry of text, made empty when there is none. */
    public final ResultCacheEntry forKey(String text) {
        ResultCacheEntry entry = this.byText.get(text);
        if (entry == null) {
            entry = new ResultCacheEntry();
            this.byText.put(text, entry);
        }
        return entry;
    }
}
