package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps, by the story's dedup key, when each story of the feed arrived from the network. */
public final class StoryTimingTracker {
    public final Clock clock;
    private final Map<String, StoryTiming> timings = new ConcurrentHashMap<>();
    private final boolean enabled = true;

    public StoryTimingTracker(InjectorLike injector) {
        this.clock = ClockProvider.getClock();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /** The edge's timing, made on first use; null for an edge without a dedup key. */
    public static StoryTiming getTiming(StoryTimingTracker tracker, ClientFeedUnitEdge edge) {
        String dedupKey = edge.getDedupKey();
        if (dedupKey == null) {
            return null;
        }
        return tracker.timings.computeIfAbsent(dedupKey, key -> new StoryTiming());
    }
}
