package app.livingroom;

/**
 * Where a commercial break is in its run.
 */
public enum AdBreakPhase {
    TRANSITION,
    POST_HIDE_AD,
}
