package app.livingroom;

/**
 * A reaction sent in a living room at a playback position; key names the reaction.
 */
public final class LivingRoomTimeEvent extends BasePlayerEvent {
    public final int position;
    public final String key;

    public LivingRoomTimeEvent(int position, String key) {
        this.position = position;
        this.key = key;
    }
}
