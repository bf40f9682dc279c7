package app.livingroom;

/** Told when the view it belongs to is shown or hidden. */
public interface VisibilityCallback {
    void onSetVisible(boolean visible);
}
