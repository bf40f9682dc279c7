/*
 * Requests a page of an owner's videos in the fullscreen video player context using query shape
 * 943. parseResult reads the field keyed 3386882, then A8R(363), and returns its A8g(301) list and
 * page info. It returns PageResult.EMPTY when a level is missing or the list is empty.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class OwnerVideoFetcher implements ColorScheme {
    /**
     * Set only in the constructor; sent as a decimal string in each query.
     */
    private long ownerId;

    public OwnerVideoFetcher(long ownerId) {
        this.ownerId = ownerId;
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        GSTModelShape1S0000000 node = ((GSTModelShape1S0000000) ((ReactionDataResult) result).value).getModelField(3386882, GSTModelShape1S0000000.class, 429082195);
        if (node != null) {
            node = node.A8R(363);
            if (node != null) {
                ImmutableList list = node.A8g(301);
                // An empty list is treated as no result, so the caller gets EMPTY rather than a
                // zero-item page.
                if (list != null && list.size() != 0) {
                    Object pageInfo = node.A8h(131);
                    return new PageResult(list, GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
                }
            }
        }
        return PageResult.EMPTY;
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(943);
        query.A0H(String.valueOf(this.ownerId), 79);
        query.A0H("fullscreen_video_player", 2);
        // Keys 10 and 21 carry the after cursor and page size, matching OwnerFeedFetcher.
        query.A0H(params.afterCursor, 10);
        query.A0E(params.pageSize, 21);
        return query;
    }
}
