package app.livingroom;

/** Reports the errors of one product's camera session to its camera logger. */
public final class CaptureErrorHandler {
    public final String productName;
    public final CameraLogger logger;

    public CaptureErrorHandler(String productName, CameraLogger logger) {
        this.productName = productName;
        this.logger = logger;
    }

    public final void handleError(Exception exception, String where) {
        logger.logError(where, exception, productName);
    }
}
