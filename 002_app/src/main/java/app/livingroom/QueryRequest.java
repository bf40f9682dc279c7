package app.livingroom;

/** A GraphQL query to run, with the cache policy and tags GraphQLRequest carries. */
public class QueryRequest extends GraphQLRequest2 {
    /** How the cached result of this query is keyed. */
    public CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;

    public QueryRequest(Object query) {
        super(query);
    }

    public static QueryRequest of(Object query) {
        return new QueryRequest(query);
    }
}
