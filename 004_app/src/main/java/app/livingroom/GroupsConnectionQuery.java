/*
 * Builds the groups query that GroupSelectorSection fetches: pageSize becomes the
 * groups_connection_first count, groupId a one-element list and bucketId a string argument.
 * GroupSelectorSection passes 15, so each fetch asks for the first 15 groups.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.collect.ImmutableList;

public final class GroupsConnectionQuery implements GraphQlQueryProvider {

  public final int pageSize;
  public final String groupId;
  public final String bucketId;

  public GroupsConnectionQuery(int pageSize, String groupId, String bucketId) {
    this.pageSize = pageSize;
    this.groupId = groupId;
    this.bucketId = bucketId;
  }

  @Override
  public final GraphQLQuery2 buildQuery() {
    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(122);
    ((GraphQLQuery2) query).putIntArgument("groups_connection_first", pageSize);
    // ImmutableList.of rejects a null element with a NullPointerException, so groupId must be
    // non-null when the query is built.
    query.A0I(
        ImmutableList.of(groupId), 15);
    query.A0H(bucketId, 99);
    return query;
  }
}
