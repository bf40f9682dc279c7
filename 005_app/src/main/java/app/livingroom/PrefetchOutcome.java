package app.livingroom;

/** Why a video prefetch did not complete, with a detail set where one is known. */
public enum PrefetchOutcome {
    NOT_FINISH,
    TIMEOUT,
    EXCEPTION,
    RESOURCE_INIT_FAIL,
    NO_VIDEO_AUTOPLAY,
    VPV_NOT_TRIGGERED,
    ZERO_RATING,
    /** Prefetching is off, so nothing was prefetched. */
    DISABLED,
    /** No prefetch was ever asked for the URL. */
    NO_HOOKUP;

    /** A detail logged with the outcome, such as the id of the video that could not autoplay. */
    public String extra;
}
