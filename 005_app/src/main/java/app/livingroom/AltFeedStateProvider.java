/*
 * Supplies the news feed controller by asking the injected controller factory for
 * FeedType.NEWS_FEED on every getFeedState call, with no caching.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public final class AltFeedStateProvider implements FeedStateProvider {
    public final FeedControllerFactory feedStore;

    public AltFeedStateProvider(FeedControllerFactory feedControllerFactory) {
        this.feedStore = feedControllerFactory;
    }

    @Override
    public final FeedController getFeedState() {
        return this.feedStore.getController(FeedType.NEWS_FEED);
    }
}
