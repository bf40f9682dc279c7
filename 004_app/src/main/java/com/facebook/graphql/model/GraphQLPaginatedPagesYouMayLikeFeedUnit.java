package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

/**
 * The feed unit that suggests pages to like, a page of suggestions at a time: the stories of the
 * pages it holds, each shown without the metadata under its header.
 */
public final class GraphQLPaginatedPagesYouMayLikeFeedUnit extends BaseFeedUnit {
    public final ImmutableList<GraphQLPage> pages;
    public final String endCursor;

    public GraphQLPaginatedPagesYouMayLikeFeedUnit(ImmutableList<GraphQLPage> pages, String endCursor) {
        this.pages = pages;
        this.endCursor = endCursor;
    }
}
