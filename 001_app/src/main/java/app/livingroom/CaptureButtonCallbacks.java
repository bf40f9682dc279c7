/*
 * Contract for setting a capture visibility state, optionally animated, and for reporting that
 * capture was dismissed.
 */
package app.livingroom;

public interface CaptureButtonCallbacks {
    void setCaptureState(final Integer visibilityState, final boolean animate);

    void onCaptureDismissed();
}
