/*
 * Reports a fixed feed type: every getFeedType call returns FeedType.NEWS_FEED.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public final class NewsFeedTypeProvider implements FeedTypeProvider {
    @Override
    public final FeedType getFeedType() {
        return FeedType.NEWS_FEED;
    }
}
