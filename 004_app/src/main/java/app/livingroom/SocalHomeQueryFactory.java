/*
 * Builds the named local home query from the upcoming flag and the point's coordinates. It adds a
 * profile picture size of 40 dp, converted to pixels for the context's screen density.
 */
package app.livingroom;

import android.content.Context;

/** The local events home query, around a point. */
public final class SocalHomeQueryFactory {
    public static GraphQLQuery2 create(Context context, boolean includeUpcoming, double latitude, double longitude) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "SocalHomeQuery");
        query.putBoolean("include_upcoming", includeUpcoming);
        query.putDoubleArgument("latitude", latitude);
        query.putDoubleArgument("longitude", longitude);
        query.putInt("profile_picture_size", DensityUtil.toPixels(context, 40.0F));
        return query;
    }
}
