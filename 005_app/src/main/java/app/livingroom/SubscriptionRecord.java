/*
 * Fixed record that SubscriptionResponseTask matches by channel and session id, then turns its
 * index and payload into a LiveBroadcastStatusEvent.
 */
package app.livingroom;

public final class SubscriptionRecord {
    public final String channelId;
    public final String sessionId;
    public final int index;
    public final String payload;

    public SubscriptionRecord(String channelId, String sessionId, int index, String payload) {
        this.channelId = channelId;
        this.sessionId = sessionId;
        this.index = index;
        this.payload = payload;
    }
}
