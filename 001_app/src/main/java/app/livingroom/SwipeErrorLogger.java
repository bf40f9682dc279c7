package app.livingroom;

/**
 * Reports the errors of the swipeable effects as soft errors.
 */
public final class SwipeErrorLogger {
    public final ErrorReporter7 errorReporter;

    public SwipeErrorLogger(ErrorReporter7 errorReporter) {
        this.errorReporter = errorReporter;
    }

    public final void onError(Throwable error) {
        errorReporter.report("SwipeableEffectsManager", error);
    }
}
