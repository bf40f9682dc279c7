package app.livingroom;

import android.content.SharedPreferences;

import java.util.List;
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

    /**
     * Reads the saved counters back into tracking on the executor; the updates that tracking queued
     * meanwhile then apply over them, and later ones apply at once.
     */
    public final void readInto(VideoPerformanceTracking tracking) {
        scheduledExecutor.execute(() -> {
            synchronized (tracking) {
                tracking.bytesDownloaded = preferences.getLong("bytes_downloaded", 0L);
                tracking.bytesDownloadedCell = preferences.getLong("bytes_downloaded_cell", 0L);
                tracking.bytesDownloadedMetered = preferences.getLong("bytes_downloaded_metered", 0L);
                tracking.bytesPrefetched = preferences.getLong("bytes_prefetched", 0L);
                tracking.bytesPrefetchedWifi = preferences.getLong("bytes_prefetched_wifi", 0L);
                tracking.bytesPrefetchedCell = preferences.getLong("bytes_prefetched_cell", 0L);
                hasReadInfo.set(true);
                List<Runnable> pending = tracking.pendingRunnables;
                tracking.pendingRunnables = null;
                for (Runnable update : pending) {
                    update.run();
                }
            }
        });
    }

    public final void write(Map<String, Long> counters) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Long> counter : counters.entrySet()) {
            editor.putLong(counter.getKey(), counter.getValue());
        }
        editor.apply();
    }
}
