/*
 * Copies hasNextPage and endCursor out of a page info object; a null argument leaves them false
 * and null. Two more reads run, but their results are dropped.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPageInfo;

public final class PageInfoParser {
    public boolean hasNextPage;
    public String endCursor;

    public PageInfoParser(Object obj) {
        if (obj != null) {
            this.hasNextPage = GraphQLPageInfo.A05((PrivacyOptionSource) obj, -1121199273, 98);
            GraphQLPageInfo.A06((PrivacyOptionSource) obj, -1121199273, 101);
            this.endCursor = GraphQLPageInfo.A02((PrivacyOptionSource) obj, -1121199273, 157);
            GraphQLPageInfo.A03((PrivacyOptionSource) obj, -1121199273, 476);
        }
    }
}
