package app.livingroom;

import com.facebook.compactdisk.current.DiskCache;
import com.facebook.compactdiskmodule.DiskAccessTrackerWrapper;

import java.io.OutputStream;

/**
 * Hands an insert on to the caller's callback after reporting the write to the disk access
 * tracker under its cache's name.
 */
public final class TrackingInsertCallback implements DiskCache.InsertCallback {
    private final DiskCache.InsertCallback callback;
    private final DiskAccessTrackerWrapper tracker;
    private final String cacheName;

    public TrackingInsertCallback(DiskCache.InsertCallback callback, DiskAccessTrackerWrapper tracker, String cacheName) {
        this.callback = callback;
        this.tracker = tracker;
        this.cacheName = cacheName;
    }

    @Override
    public void insert(OutputStream os, DiskCache.Inserter inserter) {
        tracker.onDiskAccess(cacheName, "insert");
        callback.insert(os, inserter);
    }
}
