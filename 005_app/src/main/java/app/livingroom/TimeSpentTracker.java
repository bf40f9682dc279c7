/*
 * Keeps per video id a start time from the elapsed-realtime clock while a play runs and a banked
 * total of finished plays; stop moves a running play into the total and getTotalTimeSpent adds the
 * running part on top. Every method locks the instance, so both maps change together.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds up the time each video plays, in milliseconds: from start to stop, over as many plays as it
 * has until cleared.
 */
public class TimeSpentTracker {
    private final Map<String, Long> totalMs = new HashMap<>();
    private final Map<String, Long> startedAtMs = new HashMap<>();

    public final synchronized void start(String videoId) {
        // A second start while playing is ignored, so the first start time keeps counting.
        if (!this.startedAtMs.containsKey(videoId)) {
            this.startedAtMs.put(videoId, SystemClock.elapsedRealtime());
        }
    }

    public final synchronized void stop(String videoId) {
        Long startedAt = this.startedAtMs.remove(videoId);
        if (startedAt != null) {
            Long total = this.totalMs.get(videoId);
            // With 4000 banked, a start at 10000 and a stop at 12500, the total becomes 6500.
            this.totalMs.put(videoId, (total != null ? total : 0L) + SystemClock.elapsedRealtime() - startedAt);
        }
    }

    public final synchronized void clear(String videoId) {
        this.totalMs.remove(videoId);
        // A play that is running restarts from now, so only time after the clear is counted.
        if (this.startedAtMs.containsKey(videoId)) {
            this.startedAtMs.put(videoId, SystemClock.elapsedRealtime());
        }
    }

    /** Includes the play still running. */
    public final synchronized long getTotalTimeSpent(String videoId) {
        Long total = this.totalMs.get(videoId);
        long spent = total != null ? total : 0L;
        Long startedAt = this.startedAtMs.get(videoId);
        if (startedAt != null) {
            spent += SystemClock.elapsedRealtime() - startedAt;
        }
        return spent;
    }
}
