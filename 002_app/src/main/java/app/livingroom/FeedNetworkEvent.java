package app.livingroom;

import java.util.Locale;

/** The steps of a feed load that the feed trace logs: network pages, errors, and stories read from the cache. */
public enum FeedNetworkEvent {
    NETWORK_NEXT,
    NETWORK_NEXT_IS_NULL,
    NETWORK_COMPLETED,
    NETWORK_ERROR,
    STORIES_READ_FROM_DB,
    FEED_CACHE;

    /** The name the trace shows, such as "network_completed". */
    public final String getName() {
        return name().toLowerCase(Locale.US);
    }

    @Override
    public final String toString() {
        return getName();
    }
}
