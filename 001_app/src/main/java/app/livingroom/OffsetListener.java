package app.livingroom;

/**
 * Hears the steps of a swipe between filters and each filter that got a new track.
 */
public interface OffsetListener {
    void onTransition(OffsetTransition transition);

    void onFilterReady(FilterSwapEvent swapEvent, InnerEffectsManager track);
}
