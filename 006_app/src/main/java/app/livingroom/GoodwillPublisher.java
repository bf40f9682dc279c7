/*
 * Keeps a concurrent map from owner to upload flag; setUploadState is the one writer shown and
 * keeps only TRUE entries.
 */
package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Publishes goodwill events; uploadStore tells, by owner, whether an upload is under way. */
public final class GoodwillPublisher {
    public final Map<String, Boolean> uploadStore = new ConcurrentHashMap<>();
    public final SoftErrorReporter errorReporter;

    public GoodwillPublisher(SoftErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static void setUploadState(GoodwillPublisher publisher, Map<String, Boolean> store, String owner, boolean uploading) {
        // Stopping an upload removes the entry rather than storing FALSE, so a missing key means
        // not uploading. A null owner throws, because ConcurrentHashMap rejects null keys.
        if (uploading) {
            store.put(owner, Boolean.TRUE);
        } else {
            store.remove(owner);
        }
    }
}
