package app.livingroom;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Watches a live manifest for expiry: the stream announces, per manifest publish time, when that
 * manifest stops being valid. Once playback loads past it, or a load fails after a forward seek,
 * a manifest refresh is requested once and awaited.
 */
public final class ManifestExpiryTracker {
    /** Told that the manifest expired and that a refresh is wanted. */
    public interface Callback {
        void onManifestExpired(long expiredPublishTimeUs);

        void onManifestRefreshRequested();
    }

    public final Callback callback;
    public Manifest manifest;
    /** Expiry presentation times (us), by the publish time of the manifest they end. */
    public final TreeMap<Long, Long> expiryTimesByPublishTime = new TreeMap<>();
    public long expiredPublishTimeUs = TimeUtil.TIME_UNSET;
    public long lastLoadedChunkEndTimeUs = TimeUtil.TIME_UNSET;
    public boolean waitingForRefresh;
    public boolean presentationEnded;

    public ManifestExpiryTracker(Manifest manifest, Callback callback) {
        this.manifest = manifest;
        this.callback = callback;
    }

    public static void requestRefresh(ManifestExpiryTracker tracker) {
        if (!tracker.waitingForRefresh) {
            tracker.waitingForRefresh = true;
            tracker.callback.onManifestRefreshRequested();
        }
    }

    public final void addExpiry(long publishTimeMs, long expiryTimeUs) {
        Long known = this.expiryTimesByPublishTime.get(publishTimeMs);
        if (known == null || known > expiryTimeUs) {
            this.expiryTimesByPublishTime.put(publishTimeMs, expiryTimeUs);
        }
    }

    /**
     * Whether a failed load of a live stream's chunk should wait for a manifest refresh instead: it
     * should while one is awaited, when forced, or when the chunk lies past the last loaded one (a
     * forward seek beyond what the manifest still lists). A refresh is requested then.
     */
    public final boolean maybeRefreshOnLoadError(Chunk chunk, boolean force) {
        if (!this.manifest.dynamic) {
            return false;
        }
        if (this.waitingForRefresh) {
            return true;
        }
        boolean afterForwardSeek = this.lastLoadedChunkEndTimeUs != TimeUtil.TIME_UNSET && this.lastLoadedChunkEndTimeUs < chunk.startTimeUs;
        if (force || afterForwardSeek) {
            requestRefresh(this);
            return true;
        }
        return false;
    }

    /** A new manifest came: the wait ends, and expiries of older manifests are dropped. */
    public final void updateManifest(Manifest newManifest) {
        this.waitingForRefresh = false;
        this.expiredPublishTimeUs = TimeUtil.TIME_UNSET;
        this.manifest = newManifest;
        Iterator<Map.Entry<Long, Long>> entries = this.expiryTimesByPublishTime.entrySet().iterator();
        while (entries.hasNext()) {
            if (entries.next().getKey() < newManifest.publishTimeMs) {
                entries.remove();
            }
        }
    }
}
