/*
 * Supplies MemberSpamFirebombComponent's data section with a new query object on each buildQuery
 * call, carrying the stored group id.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class GroupQueryProvider implements GraphQlQueryProvider {
    public final String groupId;

    public GroupQueryProvider(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(432);
        query.A0H(this.groupId, 65);
        return query;
    }
}
