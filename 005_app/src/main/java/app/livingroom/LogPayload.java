package app.livingroom;

import java.util.Map;

/**
 * The ranking values one view of a story adds, by key, for the story of the cache id.
 */
public final class LogPayload {
    public final String storyCacheId;
    public final Map<FeedRankingVpvKey, Long> values;

    public LogPayload(String storyCacheId, Map<FeedRankingVpvKey, Long> values) {
        this.storyCacheId = storyCacheId;
        this.values = values;
    }
}
