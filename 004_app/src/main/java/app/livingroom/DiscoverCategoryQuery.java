/*
 * Builds the GroupsTabDiscoverCategoryQuery for one category. It sets the category's id and name,
 * and two image sizes in pixels: one from the screen width, one from a fixed 40 dp.
 */
package app.livingroom;

import android.content.Context;

/** The discover tab's groups of one category. */
public final class DiscoverCategoryQuery {
    private final Context context;
    private final ScreenMetrics2 screenMetrics;
    private final String categoryId;
    private final String categoryName;

    public DiscoverCategoryQuery(Context context, ScreenMetrics2 screenMetrics, String categoryId, String categoryName) {
        this.context = context;
        this.screenMetrics = screenMetrics;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public final GraphQLQuery2 build() {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupsTabDiscoverCategoryQuery");
        query.putString("category_id", categoryId);
        query.putString("category_name", categoryName);
        // The cover photo width follows the full screen width, converted from dp to pixels with
        // the context.
        query.putInt("cover_photo_width", DensityUtil.toPixels(context, screenMetrics.getWidthDp()));
        // The profile picture size is the same 40 dp on every screen, converted to pixels.
        query.putInt("profile_picture_size", DensityUtil.toPixels(context, 40.0F));
        return query;
    }
}
