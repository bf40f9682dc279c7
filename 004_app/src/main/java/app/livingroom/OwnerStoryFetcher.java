/*
 * Fetches a single node for one owner and wraps it as a one-item page. buildQuery adds the before
 * and after cursors only when they are non-empty, along with the owner id, the page size and two
 * feed image sizes. parseResult descends through two model fields and returns null, not
 * PageResult.EMPTY, when any level is missing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class OwnerStoryFetcher implements ColorScheme {
    /**
     * Final, so one instance always queries the same owner.
     */
    private final long ownerId;

    public OwnerStoryFetcher(long ownerId) {
        this.ownerId = ownerId;
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        if (result != null) {
            Object value = ((ReactionDataResult) result).value;
            if (value != null) {
                GraphQLModel model = (GSTModelShape1S0000000) value;
                GraphQLModel parent = model.getModelField(3433103, GSTModelShape1S0000000.class, 128930046);
                if (parent != null) {
                    GSTModelShape1S0000000 node = parent.getModelField(116012915, GSTModelShape1S0000000.class, -255751041);
                    if (node != null) {
                        Object pageInfo = node.A8h(131);
                        // The page always holds exactly one node, and its page info is read from
                        // that same node rather than from a separate connection.
                        return new PageResult(ImmutableList.of(node), GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
                    }
                }
            }
        }
        // Callers get null here instead of PageResult.EMPTY and must handle that case themselves.
        return null;
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(772);
        String cursor = params.beforeCursor;
        // A null or empty cursor is left out entirely, so a first request carries neither cursor.
        if (!Strings.isNullOrEmpty(cursor)) {
            query.A0H(cursor, 16);
        }
        cursor = params.afterCursor;
        if (!Strings.isNullOrEmpty(cursor)) {
            query.A0H(cursor, 6);
        }
        query.A0H(String.valueOf(this.ownerId), 113);
        query.A0E(params.pageSize, 15);
        // The same feed image size goes under two keys, 38 and 49.
        query.A0E(FeedImageSizes.getFeedImageSize(), 38);
        query.A0E(FeedImageSizes.getFeedImageSize(), 49);
        return query;
    }
}
