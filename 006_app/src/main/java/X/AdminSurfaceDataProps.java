/*
 * Describes the admin surface fetch of one page by its numeric id. create pairs a fresh, empty
 * props object with its builder, and pageId stays 0 until it is set.
 */
package X;

import app.livingroom.GraphQLRequest;

import com.facebook.graphql.query.GQSQStringShape;

/** Props of the admin surface prefetch: the page whose admin surface is fetched. */
public final class AdminSurfaceDataProps implements DataFetchProps {
    public long pageId;

    public static AdminSurfaceDataPropsBuilder create(FetchContext context) {
        return new AdminSurfaceDataPropsBuilder(context, new AdminSurfaceDataProps());
    }

    @Override
    public final GraphQLRequest buildRequest() {
        // The query is always built with the fixed index 757.
        GQSQStringShape query = new GQSQStringShape(757);
        // The long is boxed to a Long for apply, which writes it as a decimal string, so page 42
        // becomes the variable "42".
        new AdminSurfaceQueryParams().apply(query, this.pageId);
        return GraphQLRequest.of(query);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and the hash below depend only on pageId, so two props for the same page count
        // as the same fetch.
        return o instanceof AdminSurfaceDataProps && ((AdminSurfaceDataProps) o).pageId == this.pageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.pageId);
    }
}
