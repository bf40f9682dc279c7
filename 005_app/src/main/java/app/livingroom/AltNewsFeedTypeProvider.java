/*
 * Reports a fixed feed type: getFeedType always returns FeedType.NEWS_FEED.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public final class AltNewsFeedTypeProvider implements FeedTypeProvider {
    @Override
    public final FeedType getFeedType() {
        return FeedType.NEWS_FEED;
    }
}
