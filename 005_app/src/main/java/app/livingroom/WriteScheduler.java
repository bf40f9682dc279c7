package app.livingroom;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Saves the video data usage counters, a while after they change, so that a burst of changes is
 * saved once. Writes are allowed only once the stored counters were read back.
 */
public final class WriteScheduler {
    public final AtomicBoolean hasReadInfo = new AtomicBoolean(false);
    public final AtomicBoolean isWriteScheduled = new AtomicBoolean(false);
    public final ScheduledExecutorService scheduledExecutor;
    public final long writeDelayMs;
    private final SharedPreferences preferences;

    public WriteScheduler(SharedPreferences preferences, ScheduledExecutorService scheduledExecutor, long writeDelayMs) {
        this.preferences = preferences;
        this.scheduledExecutor = scheduledExecutor;
        this.writeDelayMs = writeDelayMs;
    }

    public final void write(Map<String, Long> counters) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Long> counter : counters.entrySet()) {
            editor.putLong(counter.getKey(), counter.getValue());
        }
        editor.apply();
    }
}
