/*
 * A Runnable whose run does nothing; PagesRecommendationsFeedEnvironment passes a shared instance
 * to its base constructor.
 */
package app.livingroom;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }

    public static final String __redex_internal_original_name = "com.facebook.pages.common.recommendations.feed.PagesSurfaceRecommendationsFeedEnvironment$1";
}
