package app.livingroom;

/**
 * Makes the handle that a streamed search query's answers come in through, whether they come from
 * the GraphQL service or from an instant search prefetch.
 */
public final class QueryHandleFactory {
    public QueryHandleFactory(InjectorContext injector) {
    }

    public final QueryHandle createHandle(GraphQLQuery2 query, BatchQueryCallback callback) {
        return new QueryHandle(query, callback);
    }
}
