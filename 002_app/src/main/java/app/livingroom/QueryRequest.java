package app.livingroom;

/** A GraphQL query to run, with the cache policy and tags GraphQLRequest carries. */
public class QueryRequest extends GraphQLRequest2 {
    public QueryRequest(Object query) {
        super(query);
    }

    public static QueryRequest of(Object query) {
        return new QueryRequest(query);
    }
}
