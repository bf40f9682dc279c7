/*
 * Builds the GraphQL query for my lists. When includeFirst is true it adds a limit of 3 on the my
 * lists connection.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class MyListsQueryProvider implements GraphQlQueryProvider {
    public final boolean includeFirst;

    public MyListsQueryProvider(boolean includeFirst) {
        this.includeFirst = includeFirst;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape0S0000000_0 gqSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(971);
        if (this.includeFirst) {
            ((GraphQLQuery2) gqSQStringShape0S0000000_0).putIntArgument("my_lists_connection_first", 3);
        }
        // A0E(9, 17) is applied whether or not the limit was added, after that optional step.
        gqSQStringShape0S0000000_0.A0E(9, 17);
        return gqSQStringShape0S0000000_0;
    }
}
