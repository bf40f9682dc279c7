package X;

import com.facebook.graphql.query.GQSQStringShape;

/** Sets the admin surface query's variables: the page id. */
public final class AdminSurfaceQueryParams {
    public final void apply(GQSQStringShape query, Long pageId) {
        query.setString("page_id", String.valueOf(pageId));
    }
}
