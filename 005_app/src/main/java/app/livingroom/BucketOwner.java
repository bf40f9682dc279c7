package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Owns the story buckets of one feed: the feed state they read and the loader of each feed source,
 * by source name.
 */
public final class BucketOwner {
    public final FeedStateProvider feedStateProvider;
    public final Map<String, FeedDataLoader> loaders = new HashMap<>();

    public BucketOwner(FeedStateProvider feedStateProvider) {
        this.feedStateProvider = feedStateProvider;
    }

    /** The loader of the named source, or null when the owner has none for it. */
    public static FeedDataLoader getLoader(BucketOwner owner, String source) {
        synchronized (owner.loaders) {
            return owner.loaders.get(source);
        }
    }
}
