package app.livingroom;

/** Tells a swipe whether it started below the player, where the tray takes it over. */
public interface PlayerTouchTarget {
    boolean isTouchBelowPlayer(float x, float y, SwipeDirection swipeDirection);
}
