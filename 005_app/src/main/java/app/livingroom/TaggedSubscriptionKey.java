/*
 * Subscription key that adds an enabled flag, a tag and a label to the channel and session ids it
 * hands to SubscriptionKey.
 */
package app.livingroom;

// Extends SubscriptionKey with extra fields
public final class TaggedSubscriptionKey extends SubscriptionKey {
    public final boolean enabled;
    public final String tag;
    public final String label;

    public TaggedSubscriptionKey(String channelId, String sessionId, boolean enabled, String tag, String label) {
        super(channelId, sessionId);
        this.enabled = enabled;
        this.tag = tag;
        this.label = label;
    }
}
