/*
 * Resolves feed state by delegating each getFeedState call to the factory's controller for
 * FeedType.NEWS_FEED, keeping nothing beyond the factory reference.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public final class DefaultFeedStateProvider implements FeedStateProvider {
    public final FeedControllerFactory feedStore;

    public DefaultFeedStateProvider(FeedControllerFactory feedControllerFactory) {
        this.feedStore = feedControllerFactory;
    }

    @Override
    public final FeedController getFeedState() {
        return this.feedStore.getController(FeedType.NEWS_FEED);
    }
}
