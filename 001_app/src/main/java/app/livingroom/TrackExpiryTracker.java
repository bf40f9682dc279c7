package app.livingroom;

/**
 * One track's side of a live manifest's expiry tracking: the tracker of the manifest it plays from.
 */
public final class TrackExpiryTracker {
    public final ManifestExpiryTracker expiryTracker;

    public TrackExpiryTracker(ManifestExpiryTracker expiryTracker) {
        this.expiryTracker = expiryTracker;
    }
}
