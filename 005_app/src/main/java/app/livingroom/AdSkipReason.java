package app.livingroom;

/** Why an ad break was not shown. */
public enum AdSkipReason {
    NO_VIDEO_AD,
    FETCHING,
    SHORT_AD,
    HIDE_AD,
    IS_COMMENTING,
    CONTROL_GROUP,
    TIME_SPENT_INSUFFICIENT
}
