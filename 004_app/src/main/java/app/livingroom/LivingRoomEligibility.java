package app.livingroom;

/** Whether a story may be watched together in a living room. */
public final class LivingRoomEligibility {
    public boolean eligible;

    public LivingRoomEligibility(boolean eligible) {
        this.eligible = eligible;
    }
}
