package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/** The query of a paged connection: how a page is asked for, and what a result says of the next one. */
public interface ColorScheme {
    GraphQLQuery2 buildQuery(FetchParams3 params, Object cursor);

    PageResult parseResult(GraphQLResult result, Object cursor);
}
