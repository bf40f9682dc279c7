/*
 * Fetches pages for a cursor fixed at construction and reads the node list and page info from a
 * model nested in the response. buildQuery sends the stored cursor, the after cursor of each call
 * and a fixed count of 20, and does not use params.pageSize. parseResult returns PageResult.EMPTY
 * when the result, its value or the nested model is null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CursorQueryAltFetcher implements ColorScheme {
    /**
     * Set once in the constructor and reused by every buildQuery call, so each instance serves a
     * single cursor.
     */
    private final String cursor;

    public CursorQueryAltFetcher(String cursor) {
        this.cursor = cursor;
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        if (result == null) {
            return PageResult.EMPTY;
        }
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
        if (model == null) {
            return PageResult.EMPTY;
        }
        // Reaches the page container through A8R(731) and then the field keyed 2097655601; this
        // key is the only difference from the parse in CursorQueryFetcher.
        model = ((GraphQLModel) model.A8R(731)).getModelField(2097655601, GSTModelShape1S0000000.class, 1901019811);
        if (model == null) {
            return PageResult.EMPTY;
        }
        Object pageInfo = model.A8h(131);
        // Without page info the result still carries the node list, with null for the first two
        // page-info values and false for the last two.
        return new PageResult(model.A8g(331), pageInfo == null ? null : GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), pageInfo == null ? null : GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), pageInfo == null ? false : GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), pageInfo == null ? false : GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(290);
        query.A0H(this.cursor, 60);
        query.A0H(params.afterCursor, 6);
        query.A0E(20, 15);
        return query;
    }
}
