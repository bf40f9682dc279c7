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

    /** Reports to the app's reporter: a warning as a soft error, anything graver as an error. */
    public static void report(ReportLevel level, String category, String message) {
        ErrorReporter reporter = ErrorReporter.getInstance(null);
        if (level == ReportLevel.WARNING) {
            reporter.reportWarning(category, message);
        } else {
            reporter.reportError(category, message);
        }
    }
}
