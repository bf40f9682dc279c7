/*
 * Sums how far every counter in a TimerCache snapshot has moved since a baseline stored under a
 * key.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CounterDeltaTracker {
    /**
     * Baseline counter maps keyed by caller-chosen strings.
     */
    public final Map snapshots = new HashMap();
    public final TimerCache counterSource;

    public CounterDeltaTracker(TimerCache counterSource) {
        this.counterSource = counterSource;
    }

    /**
     * A counter missing from the baseline, or a key with no baseline at all, counts in full. For
     * example, current {a:5, b:3} with baseline {a:2} gives (5-2)+(3-0)=6.
     */
    public final long computeDelta(String key) {
        long total = 0;
        Map current = counterSource.snapshot();
        Map baseline = (Map) snapshots.get(key);
        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
            String name = (String) entry.getKey();
            long currentValue = (Long) entry.getValue();
            long baselineValue = 0;
            if (baseline != null) {
                Long stored = (Long) baseline.get(name);
                if (stored != null) {
                    baselineValue = stored;
                }
            }
            total += currentValue - baselineValue;
        }
        return total;
    }
}
