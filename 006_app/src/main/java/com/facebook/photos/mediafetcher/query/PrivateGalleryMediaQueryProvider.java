/*
 * Turns an id, a page size and a cursor string into a GraphQLQuery2; each buildQuery call makes a
 * new query with the three values as its parameters.
 */
package com.facebook.photos.mediafetcher.query;

import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQlQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;

/** Fetches the viewer's private gallery, paged from the given media on. */
public final class PrivateGalleryMediaQueryProvider implements GraphQlQueryProvider {
    public final IdQueryParam param;
    public final int first;
    public final String after;

    public PrivateGalleryMediaQueryProvider(IdQueryParam param, int first, String after) {
        this.param = param;
        this.first = first;
        this.after = after;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(PrivateGalleryMediaQueryProvider.class, "private_gallery_media", "PrivateGalleryMediaQuery");
        // The IdQueryParam's id is sent under the name media_id, and after is put in as given,
        // null included.
        query.parameters.put("media_id", this.param.id);
        query.parameters.put("first", this.first);
        query.parameters.put("after", this.after);
        return query;
    }
}
