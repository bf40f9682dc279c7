/*
 * Wraps a BinaryResource and reports each stream open and each full read to the tracker, tagged
 * with the cache name and the kind of access. The call then passes to the wrapped resource. Size
 * queries go straight through without a report.
 */
package app.livingroom;

import com.facebook.compactdisk.current.BinaryResource;
import com.facebook.compactdiskmodule.DiskAccessTrackerWrapper;

import java.io.InputStream;

/**
 * A cached resource whose reads are reported to the disk access tracker under its cache's name.
 */
public final class TrackingBinaryResource implements BinaryResource {
    private final BinaryResource resource;
    private final DiskAccessTrackerWrapper tracker;
    private final String cacheName;

    public TrackingBinaryResource(BinaryResource resource, DiskAccessTrackerWrapper tracker, String cacheName) {
        this.resource = resource;
        this.tracker = tracker;
        this.cacheName = cacheName;
    }

    @Override
    public long getSize() {
        return resource.getSize();
    }

    @Override
    public InputStream openStream() {
        // The report is made before the wrapped call, so an access is still reported if opening
        // the stream then throws.
        tracker.onDiskAccess(cacheName, "openStream");
        return resource.openStream();
    }

    @Override
    public byte[] read() {
        tracker.onDiskAccess(cacheName, "read");
        return resource.read();
    }
}
