package app.livingroom;

/** The state of one ad break dot on the scrubber. An invalid dot stays invalid. */
public enum ScrubberDotState {
    CANDIDATE,
    SCHEDULED,
    IGNORED,
    INVALID
}
