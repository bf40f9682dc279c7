package app.livingroom;

/** Takes the listener that hears of a living room's player events and feed refreshes. */
public interface LivingRoomFeedListener2 {
    void setFeedListener(LivingRoomFeedListener listener);
}
