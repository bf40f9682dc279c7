/*
 * Fetches pages of items for one owner in the fullscreen video player context, using query shape
 * 947 with the same variables as FullscreenVideoAltFetcher. parseResult goes down an extra parent
 * field before the owner-level field, then through A8R(1389) and the list from A8g(302). It reads
 * the items and page info from A8R(1678) of the list's first element. Missing levels or an empty
 * list give PageResult.EMPTY.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class FullscreenVideoFetcher implements ColorScheme {
    /**
     * Set by the constructor; the owner id and cursor are sent with every page request.
     */
    private String cursor;
    private long ownerId;

    public FullscreenVideoFetcher(long ownerId, String cursor) {
        this.ownerId = ownerId;
        this.cursor = cursor;
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        GraphQLModel model = (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
        // Unlike FullscreenVideoAltFetcher, this parse first enters the field keyed 3386882 and
        // only then the owner-level field keyed 625710863.
        GraphQLModel parent = model.getModelField(3386882, GSTModelShape1S0000000.class, -2036860438);
        if (parent != null) {
            GSTModelShape1S0000000 node = parent.getModelField(625710863, GSTModelShape1S0000000.class, -1666219894);
            if (node != null) {
                node = node.A8R(1389);
                if (node != null) {
                    ImmutableList list = node.A8g(302);
                    // Items come only from the first entry of this list; an empty list falls
                    // through to PageResult.EMPTY.
                    if (list != null && list.size() != 0) {
                        node = ((GSTModelShape1S0000000) list.get(0)).A8R(1678);
                        list = node.A8g(301);
                        Object pageInfo = node.A8h(131);
                        return new PageResult(list, GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
                    }
                }
            }
        }
        return PageResult.EMPTY;
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(947);
        // The owner id goes out as its decimal string, e.g. 42 as "42".
        query.A0H(String.valueOf(this.ownerId), 79);
        query.A0H("fullscreen_video_player", 2);
        query.A0H(this.cursor, 128);
        query.A0H(params.afterCursor, 10);
        query.A0E(params.pageSize, 21);
        return query;
    }
}
