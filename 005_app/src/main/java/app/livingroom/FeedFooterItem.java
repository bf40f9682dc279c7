package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;

/**
 * The loading footer after the buckets parsed from the stories feed, shown while more may load.
 * It holds no cards, and its type is one of its own.
 */
public final class FeedFooterItem extends StoryBucket {
    public static final int BUCKET_TYPE = 100;

    @Override
    public final int getBucketType() {
        return BUCKET_TYPE;
    }

    @Override
    public final String getId() {
        return "feed_footer";
    }
}
