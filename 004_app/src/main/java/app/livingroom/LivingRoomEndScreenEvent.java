package app.livingroom;

/**
 * Posted when a watch party is created from a finished one's end screen, naming the video the end
 * screen was shown for.
 */
public final class LivingRoomEndScreenEvent implements Event {
    public final String targetId;

    public LivingRoomEndScreenEvent(String targetId) {
        this.targetId = targetId;
    }
}
