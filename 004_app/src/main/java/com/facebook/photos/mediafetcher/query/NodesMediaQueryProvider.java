/*
 * Holds a set of media ids, a page size and a cursor, and turns them into one GraphQL query named
 * NodesMediaQuery whose variables are exactly those three values.
 */
package com.facebook.photos.mediafetcher.query;

import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQlQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;

/** Fetches the media nodes of a fixed id list, a page at a time. */
public final class NodesMediaQueryProvider implements GraphQlQueryProvider {
    public final MultiIdQueryParam param;
    public final int first;
    public final String after;

    public NodesMediaQueryProvider(MultiIdQueryParam param, int first, String after) {
        this.param = param;
        this.first = first;
        this.after = after;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        // Each call returns a new query object, so changing one query's parameters never touches
        // the query another call returned.
        GraphQLQuery2 query = new GraphQLQuery2(NodesMediaQueryProvider.class, "nodes_media", "NodesMediaQuery");
        query.parameters.put("ids", this.param.ids);
        query.parameters.put("first", this.first);
        query.parameters.put("after", this.after);
        return query;
    }
}
