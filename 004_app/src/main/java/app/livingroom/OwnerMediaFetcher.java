/*
 * Requests an owner's media in the fullscreen video player context with query shape 949 and reads
 * the page from a nested model of the response. parseResult goes through a parent field, the
 * owner-level field and A8R(1389), then takes the list from A8g(302) and the page info beside it.
 * A missing level returns PageResult.EMPTY.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class OwnerMediaFetcher implements ColorScheme {
    /**
     * Supplied once at construction and used by every buildQuery call.
     */
    private long ownerId;

    public OwnerMediaFetcher(long ownerId) {
        this.ownerId = ownerId;
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        GraphQLModel model = (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
        GraphQLModel parent = model.getModelField(3386882, GSTModelShape1S0000000.class, -1118158604);
        if (parent != null) {
            GSTModelShape1S0000000 node = parent.getModelField(625710863, GSTModelShape1S0000000.class, -16225943);
            if (node != null) {
                node = node.A8R(1389);
                if (node != null) {
                    // The list is not checked here, so a null or empty list still produces a
                    // PageResult, unlike OwnerFeedFetcher and OwnerVideoFetcher.
                    ImmutableList list = node.A8g(302);
                    Object pageInfo = node.A8h(131);
                    return new PageResult(list, GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
                }
            }
        }
        return PageResult.EMPTY;
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(949);
        query.A0H(String.valueOf(this.ownerId), 79);
        query.A0H("fullscreen_video_player", 2);
        // The after cursor and page size go under keys 6 and 15, not the 10 and 21 used by
        // OwnerFeedFetcher and OwnerVideoFetcher.
        query.A0H(params.afterCursor, 6);
        query.A0E(params.pageSize, 15);
        return query;
    }
}
