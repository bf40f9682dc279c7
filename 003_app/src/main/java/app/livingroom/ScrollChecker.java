package app.livingroom;

/**
 * Whether a photo viewer may be swiped down or up to dismiss it.
 */
public interface ScrollChecker {
    boolean isSwipeDownEnabled();

    boolean isSwipeUpEnabled();
}
