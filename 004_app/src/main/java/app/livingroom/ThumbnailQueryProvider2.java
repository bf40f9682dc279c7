/*
 * Builds GraphQL query 176 for one profile. It passes only the stored profile id, under argument
 * key 56, and returns a new query object on every buildQuery call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class ThumbnailQueryProvider2 implements GraphQlQueryProvider {
    public final String profileId;

    public ThumbnailQueryProvider2(final String str) {
        this.profileId = str;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(176);
        query.putStringArgument(this.profileId, 56);
        return query;
    }
}
