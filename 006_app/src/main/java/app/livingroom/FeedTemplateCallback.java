/*
 * Delivers the feed template to the recommendations fragment. On success the model is stored in
 * feedTemplate and the whole feed is rendered again. On failure it only logs, so feedTemplate
 * keeps its previous value, which is null after a refresh or sort change.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedTemplateCallback implements TemplateCallback {
    public final PagesSurfaceRecommendationsFeedFragment fragment;

    public FeedTemplateCallback(PagesSurfaceRecommendationsFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.logError("PagesSurfaceRecommendationsFeedFragment", "Failed to fetch templates for Recommendations feed");
    }

    @Override
    public void onTemplateLoaded(GraphQLResult result) {
        // Rendering uses whatever headerTemplate holds at this moment, so the feed can appear
        // before the header arrives.
        this.fragment.feedTemplate = ((GSTModelShape1S0000000) result.mState).getModel(95);
        PagesSurfaceRecommendationsFeedFragment.renderFeed(this.fragment);
    }
}
