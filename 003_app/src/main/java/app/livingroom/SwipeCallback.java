/*
 * Swipe callbacks for drag, cancel, swipe and fling, plus a check whether a swipe may start in a
 * given direction.
 */
package app.livingroom;

public interface SwipeCallback {
    void onCancel();

    void onDrag(float x, float y);

    void onFling(float x, float y, SwipeDirection swipeDirection, int velocity);

    void onSwipe(float x, float y, SwipeDirection swipeDirection);

    boolean canSwipe(float x,float y,SwipeDirection direction);
}
