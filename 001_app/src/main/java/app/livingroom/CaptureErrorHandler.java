package app.livingroom;

/** Reports the errors of one product's camera session to its camera logger. */
public final class CaptureErrorHandler {
    public final String productName;
    public final CameraLogger logger;

    /** Where the session's events are marked and logged: its camera logger. */
    public final CameraLogger eventSink;
    /** The key the product's events are marked under. */
    public final int eventKey;

    public CaptureErrorHandler(String productName, CameraLogger logger) {
        this.productName = productName;
        this.logger = logger;
        this.eventSink = logger;
        this.eventKey = productName == null ? 0 : productName.hashCode();
    }

    public final void handleError(Exception exception, String where) {
        logger.logError(where, exception, productName);
    }

    /** Reports an error of the pipeline; a fatal one also goes to the log as an exception. */
    public final void report(String where, Exception exception, boolean fatal) {
        if (fatal) {
            logger.logException(where, exception, true);
        } else {
            handleError(exception, where);
        }
    }
}
