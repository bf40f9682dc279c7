/*
 * Tracks whether a focus request is still outstanding on an ActiveSession.
 */
package app.livingroom;

import android.graphics.Point;

// Focus State Listener - manages focus state
public final class FocusStateListener implements FocusPointListener {
    public final ActiveSession state;

    public FocusStateListener(ActiveSession state) {
        this.state = state;
    }

    @Override
    public void onFocusPoint(Integer status, Point point) {
        // Only failure, focus failure and cancellation clear focusBusy. Success and other statuses
        // leave it set.
        if (status == VisibilityState2.FAILURE || status == VisibilityState2.FOCUS_FAILURE || status == VisibilityState2.CANCELLED) {
            this.state.focusBusy = false;
        }
    }
}
