package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * Which units are kept out of the recent viewport views: units with no cache id, which the recent
 * views cannot key.
 */
public final class RecentVpvFilter {
    private RecentVpvFilter() {
    }

    public static boolean isExcluded(FeedUnit unit) {
        return !(unit instanceof ModelKey) || ((ModelKey) unit).getCacheId() == null;
    }
}
