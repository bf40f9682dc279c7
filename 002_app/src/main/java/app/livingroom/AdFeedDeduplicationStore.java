package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/**
 * What the ad deduplication checks compare feed edges with: the keys of ads already in the cached
 * feed, the keys excluded from showing, and when each ad story was last seen.
 */
@Singleton
public final class AdFeedDeduplicationStore {
    public final Set<String> seenKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Set<String> excludedKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** The story ids seen in the current session. */
    public final Set<String> seenIds = new HashSet<>();
    private final Map<String, Long> lastSeenTimes = new ConcurrentHashMap<>();
    public final AdFeedConfig config = AdFeedConfig.INSTANCE;
    public final AdDedupKeyFactory keyFactory = new AdDedupKeyFactory();

    /** Marks the story seen now. */
    public final synchronized void markSeen(String storyId) {
        if (storyId != null) {
            this.seenIds.add(storyId);
            this.lastSeenTimes.put(storyId, System.currentTimeMillis());
        }
    }

    /** When the story of key was last seen, or 0 when never. */
    public final long getLastSeenTime(String key) {
        Long time = key == null ? null : this.lastSeenTimes.get(key);
        return time == null ? 0L : time;
    }

    /** The cached feed was read anew: the keys of the ads it held before no longer apply. */
    public final void onCacheLoaded() {
        this.seenKeys.clear();
    }
}
