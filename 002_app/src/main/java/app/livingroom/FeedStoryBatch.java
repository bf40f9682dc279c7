package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Stories one fetch (database, full cache or network) returned, with the request they answer. */
public final class FeedStoryBatch {
    public final ImmutableList edges;
    public final FeedFetchRequest request;
    public final ImmutableList extraEdges;

    public FeedStoryBatch(ImmutableList edges, FeedFetchRequest request, ImmutableList extraEdges) {
        this.edges = edges;
        this.request = request;
        this.extraEdges = extraEdges;
    }
}
