package app.livingroom;

/**
 * Where a living room's shared player is: the item it plays and that item's data, its position,
 * and whether this is the first state the room reports.
 */
public final class LivingRoomCallback {
    public final boolean isInitialState;
    public final Object contentItem;
    public final Object contentData;
    public final int positionMs;

    public LivingRoomCallback(LivingRoomCallbackState state) {
        this.isInitialState = state.isInitialState;
        this.contentItem = state.contentItem;
        this.contentData = state.contentData;
        this.positionMs = state.positionMs;
    }
}
