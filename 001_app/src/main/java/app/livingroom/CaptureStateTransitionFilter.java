/*
 * Decides whether a new capture action may follow the current one.
 */
package app.livingroom;

/**
 * Filters valid capture button state transitions.
 */
public final class CaptureStateTransitionFilter implements CaptureTransitionFilter {
    @Override
    public final boolean isAllowedTransition(CaptureAction currentAction, CaptureAction action) {
        // Repeating the current action is allowed from any state.
        if (currentAction == action) {
            return true;
        } else if (currentAction == CaptureAction.SHUTTER_PRESS || currentAction == CaptureAction.TAP_CAPTURE) {
            return (action == CaptureAction.SHUTTER_PRESS
                    || action == CaptureAction.TAP_CAPTURE
                    || action == CaptureAction.HOLD_CAPTURE);
        } else {
            // So HOLD_CAPTURE followed by TAP_CAPTURE is rejected.
            return false;
        }
    }
}
