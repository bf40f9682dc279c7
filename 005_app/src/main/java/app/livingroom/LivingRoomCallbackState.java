package app.livingroom;

/** The values a LivingRoomCallback is made from; a new state is the room's first. */
public final class LivingRoomCallbackState {
    public boolean isInitialState = true;
    public Object contentItem;
    public Object contentData;
    public int positionMs;
}
