/*
 * Requests a page of an owner's nodes in the fullscreen video player context using query shape
 * 948. parseResult goes down a parent field, the owner-level field and A8R(1438). It then returns
 * the list from A8g(302) together with the page info of the same model. Any missing level, or a
 * null list, gives PageResult.EMPTY.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class OwnerNodeFetcher implements ColorScheme {
    /**
     * Set by the constructor and turned into a decimal string for each query.
     */
    private long ownerId;

    public OwnerNodeFetcher(long ownerId) {
        this.ownerId = ownerId;
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        GraphQLModel model = (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
        GraphQLModel parent = model.getModelField(3386882, GSTModelShape1S0000000.class, 1739895611);
        if (parent != null) {
            GSTModelShape1S0000000 node = parent.getModelField(625710863, GSTModelShape1S0000000.class, -1192556869);
            if (node != null) {
                node = node.A8R(1438);
                if (node != null) {
                    ImmutableList list = node.A8g(302);
                    // Only a null list is rejected; an empty list still yields a PageResult with
                    // no items, unlike OwnerFeedFetcher, which returns EMPTY for it.
                    if (list != null) {
                        Object pageInfo = node.A8h(131);
                        return new PageResult(list, GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
                    }
                }
            }
        }
        return PageResult.EMPTY;
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(948);
        query.A0H(String.valueOf(this.ownerId), 79);
        // The fixed context string is sent with every request, the same as in the other owner
        // fetchers.
        query.A0H("fullscreen_video_player", 2);
        query.A0H(params.afterCursor, 6);
        query.A0E(params.pageSize, 15);
        return query;
    }
}
