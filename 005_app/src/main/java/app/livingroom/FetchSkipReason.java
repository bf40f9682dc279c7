package app.livingroom;

/**
 * Names why an ad break fetch was not started, for the logs.
 */
public final class FetchSkipReason {
    private FetchSkipReason() {
    }

    /** PENDING: the break's time has not come; ACTIVE: a break is already running. */
    public static String describe(Integer reason) {
        if (reason == VisibilityState2.PENDING) {
            return "PENDING";
        }
        if (reason == VisibilityState2.ACTIVE) {
            return "ACTIVE";
        }
        return reason == null ? null : String.valueOf(reason);
    }
}
