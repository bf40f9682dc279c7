package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

/**
 * Hands a member list fetch's results to a SectionsCallback as one plain list.
 */
public final class SearchCallbackWrapper implements FetchFilter {
    private final SectionsCallback callback;

    public SearchCallbackWrapper(SectionsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSearchResults(ImmutableList results, GraphQLGroupVisibility groupVisibility, boolean isComplete, boolean isSearch) {
        this.callback.onListLoaded(results);
    }

    /** SectionsCallback has no error signal; the list loaded so far stands. */
    @Override
    public final void onSearchError(Throwable error) {
    }

    @Override
    public final void onSearchComplete(boolean complete) {
    }
}
