package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLQuery;

/** Makes the GraphQL service's query from a query's parameters and the fetch request it is sent with. */
public class GraphQLQueryFactory {

    public GraphQLQuery create(GraphQLQuery2 query, FetchRequestParams params) {
        return new PreparedQuery(query, params);
    }

    /** A query with the fetch parameters it is run with. */
    public static final class PreparedQuery implements GraphQLQuery {
        public final GraphQLQuery2 query;
        public final FetchRequestParams params;

        public PreparedQuery(GraphQLQuery2 query, FetchRequestParams params) {
            this.query = query;
            this.params = params;
        }
    }
}
