/*
 * Builds GraphQL query 177 for one profile. It passes the stored profile id under argument key 56
 * and a constant 10.0 under key 8, and returns a new query on each call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class ProfileIdQueryProvider implements GraphQlQueryProvider {
    public final String profileId;

    public ProfileIdQueryProvider(final String str) {
        this.profileId = str;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(177);
        query.putStringArgument(this.profileId, 56);
        query.putDoubleArgument(10.0d, 8);
        return query;
    }
}
