package app.livingroom;

/**
 * Whether a timer has been started.
 */
public enum TimerStatus {
    UNKNOWN_OR_UNSET,
    TIMER_STARTED,
}
