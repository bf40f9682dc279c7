/*
 * Turns each cast error code into a report category by prefixing its name, and sends messages or
 * exceptions as soft reports. report and reportWithCode both go through logError, and
 * reportWithCode first puts the numeric code in front of the text.
 */
package app.livingroom;

/**
 * Reports cast failures through the app's error reporter, each under the step it happened in.
 */
public final class CastErrorReporter {
    private static volatile CastErrorReporter sInstance;

    private final ErrorReporter errorReporter;

    private CastErrorReporter(InjectorLike injector) {
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    public static CastErrorReporter getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CastErrorReporter.class) {
                if (sInstance == null) {
                    // Built from the injector's application injector rather than from the caller's
                    // injector, and kept for every later call.
                    sInstance = new CastErrorReporter(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    private static String categoryOf(CastErrorCode code) {
        return "CastError_" + code.name();
    }

    public final void logError(CastErrorCode code, String message) {
        this.errorReporter.softReport(categoryOf(code), message);
    }

    public final void logException(CastErrorCode code, Throwable failure) {
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null on.
        this.errorReporter.softReport(categoryOf(code), String.valueOf(failure.getMessage()), failure);
    }

    public final void report(CastErrorCode code, String message) {
        logError(code, message);
    }

    /** The receiver's or player's own error code goes in front of its description. */
    public final void reportWithCode(CastErrorCode code, int errorCode, String description) {
        // For example, code 5 with "timeout" gives the message "[5] timeout".
        logError(code, "[" + errorCode + "] " + description);
    }
}
