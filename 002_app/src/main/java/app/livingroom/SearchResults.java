package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * One fetch's typeahead results, in order, with the metadata the fetch returned them with.
 */
public final class SearchResults {
    public static final SearchResults EMPTY = new SearchResults(EmptyImmutableList.EMPTY, 0);

    public final ImmutableList items;
    public final int metadata;

    public SearchResults(ImmutableList items, int metadata) {
        this.items = items;
        this.metadata = metadata;
    }
}
