package app.livingroom;

/**
 * Tells the player's subscribers over its event bus that the living room ended, and why.
 */
public final class LivingRoomEndedEvent extends BasePlayerEvent {
    public final PlayReason reason;

    public LivingRoomEndedEvent(PlayReason reason) {
        this.reason = reason;
    }
}
