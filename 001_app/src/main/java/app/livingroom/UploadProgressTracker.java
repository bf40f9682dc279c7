package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows an upload made of parts, each reported under its own key: the size of each part and
 * the bytes of it sent so far. Once cancelled, its forwarders stop reporting progress.
 */
public final class UploadProgressTracker {
    private final Map<String, Long> totalSizes = new HashMap<>();
    private final Map<String, Long> bytesSent = new HashMap<>();
    public volatile boolean cancelled;
    public volatile boolean completed;

    public final synchronized void updateTotalSize(String key, long totalSize) {
        this.totalSizes.put(key, totalSize);
    }

    public static void reportProgress(UploadProgressTracker tracker, String key, long sent, long total) {
        synchronized (tracker) {
            tracker.bytesSent.put(key, sent);
            tracker.totalSizes.put(key, total);
        }
    }

    public final void onComplete() {
        this.completed = true;
    }
}
