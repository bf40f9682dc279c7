package app.livingroom;

/**
 * One line at the head of a player's debug overlay: the player's origin, type, play trigger, live
 * state or video id, by the slot it fills.
 */
public final class DebugHeader {
    public final Integer slot;
    public final String value;

    public DebugHeader(Integer slot, String value) {
        this.slot = slot;
        this.value = value;
    }
}
