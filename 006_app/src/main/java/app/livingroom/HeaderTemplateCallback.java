package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class HeaderTemplateCallback implements TemplateCallback {
    public final PagesSurfaceRecommendationsFeedFragment fragment;

    public HeaderTemplateCallback(PagesSurfaceRecommendationsFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the header model stays as it was, which is null after a refresh, and nothing
        // is re-rendered.
        Logger2.logError("PagesSurfaceRecommendationsFeedFragment", "Failed to fetch templates for Recommendations header");
    }

    @Override
    public void onSuccess(GSTModelShape1S0000000 result) {
        // Stores the result, then re-renders with whatever feed model is current.
        this.fragment.headerTemplate = result.getTemplate(95);
        PagesSurfaceRecommendationsFeedFragment.renderFeed(this.fragment);
    }
}
