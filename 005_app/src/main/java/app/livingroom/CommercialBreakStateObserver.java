package app.livingroom;

/**
 * Told when a video unit comes into or goes out of view, and when its ad break moves from one
 * state to another.
 */
public interface CommercialBreakStateObserver {
    void onVisibilityChanged(boolean visible);

    void onCommercialBreakStateChanged(AdBreakState oldState, AdBreakState newState);
}
