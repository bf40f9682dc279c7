package app.livingroom;

/**
 * Why a live broadcast failed; analyticsName is what the failure is logged as. The listener logs
 * the third one (ordinal 2) as a stream start failure.
 */
public enum BroadcastErrorType {
    CREATE_FAILED("create_failed"),
    STREAM_FAILED("stream_failed"),
    STREAM_INIT_FAILED("stream_init_failed");

    public final String analyticsName;

    BroadcastErrorType(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
