/*
 * Builds a GraphQL query object of shape 976 from the media id and a 24.0f value passed through
 * DensityUtil.dpToPx with the section's Android context.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class ThumbnailQueryProvider implements GraphQlQueryProvider {
    public final String mediaId;
    public final SectionContext context;

    public ThumbnailQueryProvider(String mediaId, SectionContext context) {
        this.mediaId = mediaId;
        this.context = context;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        // Each call builds a new query object from the values stored at construction.
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(976);
        query.A0H(this.mediaId, 120);
        query.A0E(DensityUtil.dpToPx(((ComponentContext) this.context).androidContext, 24.0f), 14);
        return query;
    }
}
