package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Wraps a query's result, which may be null, so that callbacks and event handlers always get a
 * holder.
 */
public final class GraphQLResultHolder {
    public final GraphQLResult result;

    public GraphQLResultHolder(GraphQLResult result) {
        this.result = result;
    }
}
