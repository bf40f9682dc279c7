package app.livingroom;

/** Where a controller's video stands on screen: whether its display is still to come. */
public final class VideoDisplayState {
    public boolean displayPending = true;
}
