package app.livingroom;

/** A story subscribed to for privacy changes: its id, dedup key and whether it was still valid. */
public final class PendingPrivacySubscription {
    public final String storyId;
    public final String dedupKey;
    public final boolean notInvalidated;

    public PendingPrivacySubscription(String storyId, String dedupKey, boolean notInvalidated) {
        this.storyId = storyId;
        this.dedupKey = dedupKey;
        this.notInvalidated = notInvalidated;
    }
}
