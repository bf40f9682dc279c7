/*
 * Fetches pages of items for one owner in the fullscreen video player context, taken from the
 * first element of a nested list in the response. buildQuery combines the owner id and cursor from
 * the constructor with each call's after cursor and page size. parseResult descends through
 * getModelField, A8R(1438), the list from A8g(302), and A8R(1678) on that list's first element,
 * then reads A8g(301) and the page info there. A null or empty step returns PageResult.EMPTY.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class FullscreenVideoAltFetcher implements ColorScheme {
    /**
     * Both fields are written only by the constructor and read on every buildQuery call.
     */
    private String cursor;
    private long ownerId;

    public FullscreenVideoAltFetcher(long ownerId, String cursor) {
        this.ownerId = ownerId;
        this.cursor = cursor;
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        Object value = ((ReactionDataResult) result).value;
        if (value != null) {
            GSTModelShape1S0000000 node = ((GSTModelShape1S0000000) value).getModelField(625710863, GSTModelShape1S0000000.class, -1019484404);
            if (node != null) {
                node = node.A8R(1438);
                if (node != null) {
                    ImmutableList list = node.A8g(302);
                    // Only element 0 is used, and an empty list counts as missing; for example, a
                    // three-entry list yields items from its first entry alone.
                    if (list != null && list.size() != 0) {
                        node = ((GSTModelShape1S0000000) list.get(0)).A8R(1678);
                        if (node == null) {
                            return PageResult.EMPTY;
                        }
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
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(946);
        // The numeric owner id is sent as its decimal string, so 12345 becomes "12345".
        query.A0H(String.valueOf(this.ownerId), 79);
        query.A0H("fullscreen_video_player", 2);
        query.A0H(this.cursor, 128);
        query.A0H(params.afterCursor, 10);
        query.A0E(params.pageSize, 21);
        return query;
    }
}
