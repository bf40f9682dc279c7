package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Owns the story buckets of one feed: the feed state they read and the loader of each feed source,
 * by source name.
 */
public final class BucketOwner {
    public final FeedStateProvider feedStateProvider;
    public final Map<String, FeedDataLoader> loaders = new HashMap<>();
    /** The owner's own edges, in feed order. */
    public final List<ClientFeedUnitEdge> edges = new ArrayList<>();
    /** Where the owner's services are found, and the fresh feed's data; both null until the feed sets them. */
    public ScopeSnapshot scope;
    public FeedDataHolder dataHolder;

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
