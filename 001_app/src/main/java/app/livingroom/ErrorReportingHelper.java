package app.livingroom;

/** Reports the asset manager's failures to the log. */
public final class ErrorReportingHelper {
    public final ManagedProvider logger;

    public ErrorReportingHelper(ManagedProvider logger) {
        this.logger = logger;
    }

    public void report(String category, String message, Throwable cause) {
        LogUtil.error(category, message, cause);
    }
}
