package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

/**
 * Builds the query for the items related to one item. The query has no index in the app's tables,
 * so it takes one of its own.
 */
public final class RelatedItemsQuery implements GraphQlQueryProvider {
    public static final int QUERY_INDEX = "RelatedItemsQuery".hashCode();

    public final String itemId;

    public RelatedItemsQuery(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(QUERY_INDEX);
        query.putStringVariable("item_id", this.itemId);
        return query;
    }
}
