/*
 * Tracks the timing of Relay prefetch queries for the performance logger. logQueryPhase pairs a
 * query's end with its start time in queryStartTimes. When no start is known yet, the end is
 * parked in pendingMarkers. Otherwise the duration is computed, and if pairsByKey has an entry for
 * the key, a RequestTiming is stored and the marker is annotated and ended. The two private maps
 * are guarded by the tracker's own lock, and the three public maps are synchronized wrappers.
 */
package app.livingroom;

import android.util.Pair;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RelayPrefetchTracker {
    private final Map pendingMarkers;
    public final Map pairsByKey;
    public final Map completedRequests;
    public final Map lastSeenTimes;
    private final Map queryStartTimes;
    public final QuickPerformanceLogger logger;

    public RelayPrefetchTracker(InjectorContext injectorContext) {
        this.pendingMarkers = new HashMap();
        this.queryStartTimes = new HashMap();
        this.pairsByKey = Collections.synchronizedMap(new HashMap());
        this.completedRequests = Collections.synchronizedMap(new HashMap());
        this.lastSeenTimes = Collections.synchronizedMap(new HashMap());
        this.logger = PerfLoggerProvider2.getInstance(injectorContext);
    }

    /**
     * Marker 7995395 is keyed by the query key's hashCode. For example, a start at 100 and an end
     * at 120 annotate "20". An action of 2 sets the RequestTiming flag; without a pairsByKey entry
     * nothing is logged.
     */
    public static final void logQueryPhase(RelayPrefetchTracker tracker, String queryKey, short action) {
        long currentMonotonicTimestamp = tracker.logger.currentMonotonicTimestamp();
        Long startTime;
        synchronized (tracker) {
            startTime = (Long) tracker.queryStartTimes.remove(queryKey);
            if (startTime == null) {
                // No start recorded yet; keep the end so it can be matched later
                tracker.pendingMarkers.put(queryKey, new Pair<>(currentMonotonicTimestamp, action));
                return;
            }
        }
        long duration = currentMonotonicTimestamp - startTime;
        Pair pair = (Pair) tracker.pairsByKey.remove(queryKey);
        if (pair != null) {
            tracker.completedRequests.put(pair.first,
                    new RequestTiming((Long) pair.second, currentMonotonicTimestamp, action == 2));
            int hashCode = queryKey.hashCode();
            tracker.logger.markerAnnotate(7995395, hashCode, "fetchRelayQuery", String.valueOf(duration));
            tracker.logger.markerEnd(7995395, hashCode, action, currentMonotonicTimestamp);
        }
    }

    /**
     * Updates only the timestamp half of an existing entry with the current monotonic time.
     * Unknown keys are ignored, so this never creates entries.
     */
    public final void markLastSeen(String str) {
        Pair pair = (Pair) this.lastSeenTimes.get(str);
        if (pair != null) {
            this.lastSeenTimes.put(str, new Pair(pair.first, Long.valueOf(this.logger.currentMonotonicTimestamp())));
        }
    }
}
