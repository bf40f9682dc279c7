package app.livingroom;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes the feed database's per-story ranking values: for each story, by its cache id, the
 * viewport-view duration and counts the ranker reads. Durations and counts add up over views.
 */
public final class LogWriter {
    public final ScopeSnapshot injector;
    private final Map<String, EnumMap<FeedRankingVpvKey, Long>> vpvsByStory = new HashMap<>();

    public LogWriter(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    public synchronized void addVpvs(String storyCacheId, Map<FeedRankingVpvKey, Long> values) {
        EnumMap<FeedRankingVpvKey, Long> stored = this.vpvsByStory.get(storyCacheId);
        if (stored == null) {
            stored = new EnumMap<>(FeedRankingVpvKey.class);
            this.vpvsByStory.put(storyCacheId, stored);
        }
        for (Map.Entry<FeedRankingVpvKey, Long> entry : values.entrySet()) {
            Long before = stored.get(entry.getKey());
            stored.put(entry.getKey(), (before == null ? 0L : before) + entry.getValue());
        }
    }

    /** The value under key for the story; 0 when none was written. */
    public synchronized long getVpv(String storyCacheId, FeedRankingVpvKey key) {
        EnumMap<FeedRankingVpvKey, Long> stored = this.vpvsByStory.get(storyCacheId);
        Long value = stored == null ? null : stored.get(key);
        return value == null ? 0L : value;
    }
}
