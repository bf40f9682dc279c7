/*
 * Builds the query for incoming interests in items owned by ownerId, asking for the first 5 per
 * page and marking the query to refresh from the network.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class InterestedBuyersQuery implements GraphQlQueryProvider {

  public final String ownerId;

  public InterestedBuyersQuery(String ownerId) {
    this.ownerId = ownerId;
  }

  @Override
  public final GraphQLQuery2 buildQuery() {
    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(230);
    ((GraphQLQuery2) query).putIntArgument("incoming_commerce_interests_by_owner_pagination_first", 5);
    query.A0H(ownerId, 127);
    ((GraphQLQuery2) query).refreshNetwork = true;
    return query;
  }
}
