package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** How often each notification was shown in a bucket, by notification id. */
public final class BucketTracker {
    public final Map<String, Integer> impressions = new HashMap<>();

    public final synchronized int getImpressions(String id) {
        Integer count = this.impressions.get(id);
        return count == null ? 0 : count;
    }

    public final synchronized void recordImpression(String id) {
        this.impressions.put(id, getImpressions(id) + 1);
    }
}
