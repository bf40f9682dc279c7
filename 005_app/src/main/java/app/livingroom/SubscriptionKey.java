package app.livingroom;

/**
 * The channel and session a subscription listens to. Entries without an id carry "-", so
 * normalize() turns a missing id into "-" as well.
 */
public class SubscriptionKey {
    public String channelId;
    public String sessionId;

    public SubscriptionKey(String channelId, String sessionId) {
        this.channelId = channelId;
        this.sessionId = sessionId;
    }

    public final void normalize() {
        if (this.channelId == null || this.channelId.isEmpty()) {
            this.channelId = "-";
        }
        if (this.sessionId == null || this.sessionId.isEmpty()) {
            this.sessionId = "-";
        }
    }
}
