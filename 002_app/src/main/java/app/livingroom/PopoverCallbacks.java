package app.livingroom;

/**
 * What a popover fragment tells its swipe-to-dismiss layout: whether a swipe that starts at a
 * point belongs to the popover, and what to do when it has been shown and when a dismissing
 * swipe starts.
 */
public interface PopoverCallbacks {
    boolean canHandleSwipe(float touchX, float touchY, SwipeDirection direction);

    void onShown();

    void onSwipeStart();
    void onDismiss();
    void onReset();
}
