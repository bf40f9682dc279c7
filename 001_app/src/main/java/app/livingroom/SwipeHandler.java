package app.livingroom;

/**
 * Blends the two visible filters of a swipe: holds the transition last handed to it, whose left
 * weight says how much of the left filter shows.
 */
public final class SwipeHandler implements MediaTrack {
    public volatile OffsetTransition transition;

    public SwipeHandler(OffsetTransition transition) {
        this.transition = transition;
    }

    public final void onTransition(OffsetTransition transition) {
        this.transition = transition;
    }
}
