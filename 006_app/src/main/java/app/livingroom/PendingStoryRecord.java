package app.livingroom;

import com.facebook.composer.publish.common.PendingStoryPersistentData;

/**
 * A pending story read back from its row, with the serialization version it was written under
 * and the current one.
 */
public final class PendingStoryRecord {
    public final String rowVersion;
    public final String currentVersion;
    public final PendingStoryPersistentData data;

    public PendingStoryRecord(String rowVersion, String currentVersion, PendingStoryPersistentData data) {
        this.rowVersion = rowVersion;
        this.currentVersion = currentVersion;
        this.data = data;
    }
}
