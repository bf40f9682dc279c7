package app.livingroom;

/**
 * Reports the errors of an instant game session as soft errors, under the category of the session
 * step they happened in.
 */
public final class QuicksilverErrorReporter {
    public static final String CATEGORY_PREFIX = "quicksilver_";

    private final ErrorReporter7 reporter;

    public QuicksilverErrorReporter(ErrorReporter7 reporter) {
        this.reporter = reporter;
    }

    public final void report(InstantGameParam step, String message, Throwable error) {
        if (error == null) {
            this.reporter.softReport(CATEGORY_PREFIX + step.value, message);
        } else {
            this.reporter.softReport(CATEGORY_PREFIX + step.value, message, error);
        }
    }
}
