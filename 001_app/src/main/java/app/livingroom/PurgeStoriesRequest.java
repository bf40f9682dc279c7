package app.livingroom;

import com.facebook.api.feedtype.FeedType;

/**
 * Purge of a feed type's stored stories down to maxStories.
 */
public final class PurgeStoriesRequest {
    public final FeedType feedType;
    public final int maxStories;

    public PurgeStoriesRequest(FeedType feedType, int maxStories) {
        this.feedType = feedType;
        this.maxStories = maxStories;
    }
}
