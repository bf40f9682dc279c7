package app.livingroom;

/**
 * The stages of a live broadcast that analytics events are logged for. The state listeners switch
 * on the ordinals of the first six, so their order is fixed.
 */
public enum AnalyticsEventType {
    UNINITIALIZED,
    STARTING,
    ABOUT_TO_RECORD,
    RECORDING,
    FINISHED,
    FAILED,
    LIVE,
    PRELIVE,
    BROADCAST_ERROR,
    BROADCAST_FAILURE,
    BROADCAST_START,
    BROADCAST_INIT;

    /** The name events of this stage are logged under. */
    public final String mName = name().toLowerCase(java.util.Locale.US);
}
