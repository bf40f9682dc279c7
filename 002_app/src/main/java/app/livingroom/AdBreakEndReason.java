package app.livingroom;

/**
 * Why an ad break ended; NONE while it runs.
 */
public enum AdBreakEndReason {
    NONE,
    PLAYBACK_FINISHED,
    COUNTDOWN_FINISHED,
    CUT_OFF,
    LONGER_AD_BREAK_TRUNCATED,
    HIDE_AD,
    CALL_TO_ACTION_BUTTON_CLICKS,
    NON_INTERRUPTIVE_AD_END,
    ERROR
}
