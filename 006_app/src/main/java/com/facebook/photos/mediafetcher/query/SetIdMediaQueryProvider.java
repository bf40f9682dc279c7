/*
 * Turns a MediaTypeQueryParam, a page size and a cursor string into a GraphQLQuery2; each
 * buildQuery call makes a new query from the current field values.
 */
package com.facebook.photos.mediafetcher.query;

import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQlQueryProvider;

import com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam;

/** Fetches the media of one set (an album), of the media type asked, a page at a time. */
public final class SetIdMediaQueryProvider implements GraphQlQueryProvider {
    public final MediaTypeQueryParam param;
    public final int first;
    public final String after;

    public SetIdMediaQueryProvider(MediaTypeQueryParam param, int first, String after) {
        this.param = param;
        this.first = first;
        this.after = after;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(SetIdMediaQueryProvider.class, "set_id_media", "SetIdMediaQuery");
        // The param's mediaToken is sent as set_id and its queryMediaType as media_type, so both
        // must be set on the param before the query is built.
        query.parameters.put("set_id", this.param.mediaToken);
        query.parameters.put("media_type", this.param.queryMediaType);
        query.parameters.put("first", this.first);
        query.parameters.put("after", this.after);
        return query;
    }
}
