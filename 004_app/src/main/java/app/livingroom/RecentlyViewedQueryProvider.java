/*
 * Builds a GraphQL query object of shape 962. Its parameters are the fixed string
 * "RECENTLY_VIEWED", two values of 300, the viewer id, and a 24.0f value passed through
 * DensityUtil.dpToPx.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class RecentlyViewedQueryProvider implements GraphQlQueryProvider {
    public final String viewerId;
    public final SectionContext context;

    public RecentlyViewedQueryProvider(String viewerId, SectionContext context) {
        this.viewerId = viewerId;
        this.context = context;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(962);
        query.A0H("RECENTLY_VIEWED", 120);
        query.A0E(300, 47);
        query.A0E(300, 49);
        query.A0H(this.viewerId, 59);
        // The converted value depends on the Android context of the stored section context.
        query.A0E(DensityUtil.dpToPx(((ComponentContext) this.context).androidContext, 24.0f), 14);
        return query;
    }
}
