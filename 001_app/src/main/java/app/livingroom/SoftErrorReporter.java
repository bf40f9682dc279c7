package app.livingroom;

/**
 * The app's error reporter as the code that reports soft errors names it: errors that are
 * recorded and logged while the app carries on.
 */
public class SoftErrorReporter extends ErrorReporter {
    public void reportWithCause(String category, Object... args) {
        report(category, args);
    }

    public void reportSoftError(ErrorReport report) {
        report(report);
    }

    public void reportError(ErrorReport report) {
        report(report);
    }
}
