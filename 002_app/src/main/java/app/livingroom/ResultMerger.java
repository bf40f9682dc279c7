package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;

/**
 * Merges fresh typeahead results into cached ones: the fresh items come first, each merged with
 * its cached copy, then the cached items the fresh results lack.
 */
public final class ResultMerger {
    private final DataSourceFactory dataSourceFactory;

    public ResultMerger(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public final SearchResults merge(SearchResults cached, SearchResults fresh, ResultSource source) {
        LinkedHashMap<Object, Object> cachedItems = new LinkedHashMap<>();
        for (Object item : cached.items) {
            cachedItems.put(item, item);
        }
        ImmutableList.Builder merged = ImmutableList.builder();
        for (Object item : fresh.items) {
            Object cachedItem = cachedItems.remove(item);
            merged.add(cachedItem == null ? item : this.dataSourceFactory.merge(item, cachedItem, source));
        }
        merged.addAll(cachedItems.values());
        return new SearchResults(merged.build(), fresh.metadata);
    }
}
