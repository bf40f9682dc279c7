package app.livingroom;

/**
 * The stages of a live broadcast that analytics events are logged for.
 */
public enum AnalyticsEventType {
    BROADCAST_ERROR,
    BROADCAST_FAILURE,
    BROADCAST_START,
    BROADCAST_INIT,
    LIVE,
    PRELIVE,
    STARTING,
    ABOUT_TO_RECORD,
    FINISHED,
    FAILED,
    RECORDING,
    UNINITIALIZED;

    /** The name events of this stage are logged under. */
    public final String mName = name().toLowerCase(java.util.Locale.US);
}
