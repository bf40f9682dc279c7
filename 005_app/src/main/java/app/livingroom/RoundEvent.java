package app.livingroom;

/**
 * Event type 140: the host published a step of a round.
 */
public final class RoundEvent implements Event2 {
    public static final int TYPE = 140;
    public final RoundPayload payload;

    public RoundEvent(RoundPayload payload) {
        this.payload = payload;
    }

    @Override
    public final int getType() {
        return TYPE;
    }
}
