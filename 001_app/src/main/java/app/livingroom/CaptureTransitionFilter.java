package app.livingroom;

/**
 * Decides whether capture may move from the current action to the next.
 */
public interface CaptureTransitionFilter {
    boolean isAllowedTransition(CaptureAction currentAction, CaptureAction action);
}
