package app.livingroom;

import com.facebook.api.feed.FetchFeedResult;
import com.google.common.collect.ImmutableList;

/** A processed feed result with the client edges made from it. */
public final class FetchedEdges {
    public final FetchFeedResult result;
    public final ImmutableList edges;

    public FetchedEdges(FetchFeedResult result, ImmutableList edges) {
        this.result = result;
        this.edges = edges;
    }
}
