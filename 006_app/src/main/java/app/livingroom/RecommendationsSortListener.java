/*
 * Handles sort selections for the recommendations feed key and ignores other keys. It appends the
 * chosen sorting identifier to the fragment's base feed URL, clears and renders the feed template,
 * then fetches the sorted feed.
 */
package app.livingroom;

import android.net.Uri;

public final class RecommendationsSortListener implements AnnounceActionListener {
    public final PagesSurfaceRecommendationsFeedFragment fragment;

    public RecommendationsSortListener(PagesSurfaceRecommendationsFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Object value, Object key) {
        String sortingIdentifier = (String) value;
        if ("page_recommendations_sort_tab_feed".equals((String) key)) {
            // Starting from feedUrl each time keeps sort parameters from piling up. Example:
            // "...feed?page_id=42" with "abc" gives "...feed?page_id=42&sorting_identifier=abc".
            Uri.Builder builder = Uri.parse(this.fragment.feedUrl).buildUpon();
            builder.appendQueryParameter("sorting_identifier", sortingIdentifier);
            String sortedFeedUrl = builder.toString();
            this.fragment.feedTemplate = null;
            PagesSurfaceRecommendationsFeedFragment.renderFeed(this.fragment);
            PagesSurfaceRecommendationsFeedFragment.fetchTemplate(this.fragment, sortedFeedUrl, new FeedTemplateCallback(this.fragment));
        }
    }
}
