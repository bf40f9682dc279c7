package app.livingroom;

/**
 * Holds the app's living room state for the screens of one room.
 */
public final class LivingRoomStateHolder {
    public final LivingRoomState state;

    public LivingRoomStateHolder(LivingRoomState state) {
        this.state = state;
    }
}
