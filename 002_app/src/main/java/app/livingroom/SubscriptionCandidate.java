package app.livingroom;

/** A stored feed story that may be subscribed to for privacy changes: its type, id and dedup key. */
public final class SubscriptionCandidate {
    public final String type;
    public final String storyId;
    public final String dedupKey;

    public SubscriptionCandidate(String type, String storyId, String dedupKey) {
        this.type = type;
        this.storyId = storyId;
        this.dedupKey = dedupKey;
    }
}
