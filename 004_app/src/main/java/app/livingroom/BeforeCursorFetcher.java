/*
 * Builds a search query for one page of results and turns the response into a PageResult.
 * buildQuery takes the search text from its untyped second argument, and the cursors and page size
 * from FetchParams3. parseResult walks from the root model to a connection, then to that
 * connection's node list and page info. A missing level at any step yields PageResult.EMPTY rather
 * than a partial result.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class BeforeCursorFetcher implements ColorScheme {
    public static final BeforeCursorFetcher create() {
        return new BeforeCursorFetcher();
    }

    /**
     * Each level is null-checked before descending. The node list must be non-null but may be
     * empty, and an empty list still produces a PageResult with no nodes rather than EMPTY.
     */
    public final PageResult parseResult(GraphQLResult result, Object obj) {
        if (result != null) {
            Object value = ((ReactionDataResult) result).value;
            if (value != null) {
                GraphQLModel model = (GSTModelShape1S0000000) value;
                GSTModelShape1S0000000 connection = model.getModelField(-525317406, GSTModelShape1S0000000.class, -1879334017);
                if (connection != null) {
                    ImmutableList nodes = ((GraphQLModel) connection).getModelListField(104993457, GSTModelShape1S0000000.class, 15493673);
                    if (nodes != null) {
                        Object pageInfo = connection.A8h(131);
                        return new PageResult(nodes, GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
                    }
                }
            }
        }
        return PageResult.EMPTY;
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        // The caller must pass a String or null as obj; any other type makes this cast throw
        // ClassCastException.
        String searchQuery = (String) obj;
        GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(41);
        String cursor = params.beforeCursor;
        // Null and empty cursors are both left out, so a first page with neither cursor sends
        // neither variable.
        if (!Strings.isNullOrEmpty(cursor)) {
            ((GraphQLQuery2) query).putString("before", cursor);
        }
        cursor = params.afterCursor;
        if (!Strings.isNullOrEmpty(cursor)) {
            query.A0H(cursor, 4);
        }
        ((GraphQLQuery2) query).putString("query", searchQuery);
        query.A0E(params.pageSize, 3);
        // The same feed image size is written twice, under keys 4 and 8.
        query.A0E(FeedImageSizes.getFeedImageSize(), 4);
        query.A0E(FeedImageSizes.getFeedImageSize(), 8);
        return query;
    }
}
