package app.livingroom;

/** Where a live video's commercial break stands. */
public enum CommercialBreakStatus {
    LIVE,
    PRE_AD,
    WAIT_FOR,
    COUNTDOWN,
    VIDEO_AD,
    POST_AD
}
