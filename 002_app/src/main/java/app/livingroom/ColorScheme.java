package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/** The query of a paged connection: how a page is asked for, and what a result says of the next one. */
public interface ColorScheme {
    QueryString createQuery(FetchParams params, Object cursor);

    PageResult getNextVideo(GraphQLResult result, Object cursor);
}
