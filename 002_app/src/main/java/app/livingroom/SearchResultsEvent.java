package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The state of a media search: the query, whether it still runs, the results or the error, and
 * the content rating it searched with.
 */
public final class SearchResultsEvent {
    public String query;
    public boolean isPending;
    public ImmutableList results;
    public Throwable error;
    public String contentRating;
}
