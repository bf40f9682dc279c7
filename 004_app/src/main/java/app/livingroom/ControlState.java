package app.livingroom;

/** How the viewer follows an actor in the feed ranking tool. */
public enum ControlState {
    SEE_FIRST,
    FOLLOWING,
    UNFOLLOWED
}
