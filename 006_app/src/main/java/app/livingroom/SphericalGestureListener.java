package app.livingroom;

/**
 * Receives the drags, taps and pinches that SphericalGestureHandler reads from a spherical photo
 * view's touches.
 */
public interface SphericalGestureListener {
    void onDrag(float distanceX, float distanceY);

    void onDragEnd(float velocityX, float velocityY);

    void onTap(float x, float y);

    boolean onPinch(float scale);

    void onPinchEnd();

    boolean onZoomStart();

    void onTouchRelease();

    boolean shouldInterceptTouch();
}
