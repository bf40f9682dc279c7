package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A content search plugin's results changed: the query they answer, how many there are, whether
 * the search still runs, and the error it failed with, if any.
 */
public final class SearchResultsUpdate implements EventPayload2 {
    public final Integer mediaType;
    public final String query;
    public final int count;
    public final boolean isPending;
    public final String contentRating;
    public final ImmutableList results;
    public final Throwable error;

    public SearchResultsUpdate(Integer mediaType, String query, int count, boolean isPending, String contentRating, ImmutableList results, Throwable error) {
        this.mediaType = mediaType;
        this.query = query;
        this.count = count;
        this.isPending = isPending;
        this.contentRating = contentRating;
        this.results = results;
        this.error = error;
    }
}
