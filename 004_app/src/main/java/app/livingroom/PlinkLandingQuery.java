/*
 * Builds the groups discover landing query for a shared link, sending the link and a cover photo
 * size that DensityUtil derives from 40, fetched network first.
 */
package app.livingroom;

import android.content.Context;

/** The discover tab's landing query for a shared link. */
public class PlinkLandingQuery {
    public FetchPolicyBuilder create(Context context, String plinkUrl) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupsTabDiscoverPlinkLandingQuery");
        query.putString("plink_url", plinkUrl);
        query.putInt("cover_photo_size", DensityUtil.toPixels(context, 40.0F));
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
    }
}
