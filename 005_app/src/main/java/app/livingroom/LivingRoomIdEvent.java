package app.livingroom;

/**
 * Tells the players over the event bus that the living room with this id failed.
 */
public final class LivingRoomIdEvent implements Event {
    public final String livingRoomId;

    public LivingRoomIdEvent(String livingRoomId) {
        this.livingRoomId = livingRoomId;
    }
}
