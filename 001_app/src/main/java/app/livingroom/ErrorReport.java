package app.livingroom;

/**
 * One reported error: where it came from, what happened, its cause, and how it is to be counted.
 */
public final class ErrorReport {
    public final String category;
    public final String message;
    public final Throwable cause;
    public final boolean soft;
    public final boolean critical;
    public final boolean forceReport;
    public final int severity;
    public final int frequency;
    /** Only the first report of its category is sent. */
    public final boolean reportOnce;
    public final Object inspirationData;

    public static ErrorReportBuilder create(String category, String message) {
        return new ErrorReportBuilder(category, message);
    }

    public static ErrorBuilder newBuilder(String category, String message) {
        return ErrorBuilder.newBuilder(category, message);
    }

    public ErrorReport(ErrorReportBuilder builder) {
        this.category = builder.category;
        this.message = builder.message;
        this.cause = builder.cause;
        this.soft = builder.softError || builder.recoverable;
        this.critical = builder.critical;
        this.forceReport = builder.forceReport;
        this.severity = builder.severity;
        this.frequency = builder.frequency;
        this.reportOnce = builder.reportOnce;
        this.inspirationData = builder.inspirationData;
    }

    @Override
    public String toString() {
        return this.category + ": " + this.message;
    }
}
