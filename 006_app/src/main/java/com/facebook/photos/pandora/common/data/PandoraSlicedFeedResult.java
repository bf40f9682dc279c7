package com.facebook.photos.pandora.common.data;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.google.common.collect.ImmutableList;

/**
 * One page of a photo feed: the edges fetched and where the feed continues.
 */
public final class PandoraSlicedFeedResult {
    public final GraphQLPageInfo pageInfo;
    public final ImmutableList edges;

    public PandoraSlicedFeedResult(GraphQLPageInfo pageInfo, ImmutableList edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }
}
