package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

/**
 * Hears a member search or list fetch: each page of results, failures, and when loading starts or
 * ends.
 */
public interface FetchFilter {
    void onSearchResults(ImmutableList results, GraphQLGroupVisibility groupVisibility, boolean isComplete, boolean isSearch);

    void onSearchError(Throwable error);

    void onSearchComplete(boolean complete);
}
