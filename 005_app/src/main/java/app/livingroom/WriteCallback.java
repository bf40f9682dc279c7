/*
 * Runs as a scheduled write: it copies six byte counters into a map while holding the tracking
 * object's lock, then hands the map to the write scheduler after the lock is released.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Saves the byte counters of a tracking object, as they stand when the write runs. */
public final class WriteCallback implements Runnable {
    public final VideoPerformanceTracking tracking;

    public WriteCallback(VideoPerformanceTracking tracking) {
        this.tracking = tracking;
    }

    @Override
    public final void run() {
        Map<String, Long> counters = new HashMap<>();
        // Locking tracking matches WriteScheduler.readInto, so a snapshot never mixes read-back
        // and stale values. The keys are the ones readInto reads, so the values round-trip.
        synchronized (tracking) {
            counters.put("bytes_downloaded", tracking.bytesDownloaded);
            counters.put("bytes_downloaded_cell", tracking.bytesDownloadedCell);
            counters.put("bytes_downloaded_metered", tracking.bytesDownloadedMetered);
            counters.put("bytes_prefetched", tracking.bytesPrefetched);
            counters.put("bytes_prefetched_wifi", tracking.bytesPrefetchedWifi);
            counters.put("bytes_prefetched_cell", tracking.bytesPrefetchedCell);
        }
        tracking.writeScheduler.write(counters);
    }
}
