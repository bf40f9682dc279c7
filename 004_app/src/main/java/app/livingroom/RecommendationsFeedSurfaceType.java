/*
 * Tags a surface as the recommendations feed. The private constructor keeps INSTANCE the only
 * object, and PagesRecommendationsFeedEnvironment returns it.
 */
package app.livingroom;

public final class RecommendationsFeedSurfaceType implements ActionContextInfo {

    public static final RecommendationsFeedSurfaceType INSTANCE =
            new RecommendationsFeedSurfaceType();

    private RecommendationsFeedSurfaceType() {
    }

    @Override
    public final FeedViewerType getFeedType() {
        return FeedViewerType.RECOMMENDATIONS_FEED;
    }
}
