package app.livingroom;

/** Hands a failed camera capture on: to the error reporter under its category, or to the capture's listener. */
public final class CaptureErrorReporter {
    private CaptureErrorReporter() {
    }

    public static void report(String category, Exception error, ErrorReporter7 reporter) {
        ErrorReportBuilder builder = ErrorBuilder.create(category, ErrorMessages.getMessage(error));
        builder.cause = error;
        reporter.report(builder.build());
    }

    public static void reportError(CaptureListener2 listener, Exception error) {
        listener.onFailure(error);
    }
}
