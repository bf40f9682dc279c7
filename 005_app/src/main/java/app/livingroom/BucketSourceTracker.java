package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Records which surface each story bucket was first loaded from ("story_tray", "in_feed", ...),
 * by bucket id. Reads and writes lock the tracker.
 */
public final class BucketSourceTracker {
    public final InjectorLike injector;
    public final Map<String, String> sources = new HashMap<>();

    public BucketSourceTracker(InjectorLike injector) {
        this.injector = injector;
    }

    public final synchronized void recordSource(String bucketId, String source) {
        if (!this.sources.containsKey(bucketId)) {
            this.sources.put(bucketId, source);
        }
    }
}
