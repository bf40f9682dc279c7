/*
 * Builds the GraphQL query for followed lists. When includeFirst is true the followed lists
 * connection is capped at its first 3 entries; otherwise the query has no such argument.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class FollowedListsQueryProvider implements GraphQlQueryProvider {
    public final boolean includeFirst;

    public FollowedListsQueryProvider(boolean includeFirst) {
        this.includeFirst = includeFirst;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GraphQLQuery2 gqsqStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(970);
        if (this.includeFirst) {
            gqsqStringShape0S0000000_0.putIntArgument("followed_lists_connection_first", 3);
        }
        return gqsqStringShape0S0000000_0;
    }
}
