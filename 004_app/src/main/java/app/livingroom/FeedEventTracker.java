package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the viewer's interactions with feed units by kind (binding 33801), each with the time it
 * happened at, so the feed can tell which units were engaged with this session.
 */
public final class FeedEventTracker {
    private final Map<String, Long> lastEventTimes = new HashMap<>();
    private final Map<FeedEventType, Integer> counts = new HashMap<>();

    public FeedEventTracker(InjectorLike injectorLike) {
    }

    /** Records one event of type on the unit of cacheId; a time of 0 means now. */
    public final synchronized void track(FeedEventType type, String cacheId, long timeMs) {
        this.lastEventTimes.put(type.name() + ":" + cacheId, timeMs != 0L ? timeMs : System.currentTimeMillis());
        Integer count = this.counts.get(type);
        this.counts.put(type, count == null ? 1 : count + 1);
    }
}
