package app.livingroom;

/**
 * A soft (non-fatal) error report being put together: its category and message, the cause and
 * how often it is sampled (1 in samplingRate).
 */
public final class SoftErrorBuilder {
    public String category;
    public String message;
    public Throwable cause;
    public int samplingRate = 1;
    /** True to report only the first error of this category. */
    public boolean reportOnce;

    public static SoftErrorBuilder create(String category, String message) {
        SoftErrorBuilder builder = new SoftErrorBuilder();
        builder.category = category;
        builder.message = message;
        return builder;
    }

    public final ErrorReport build() {
        ErrorReportBuilder builder = new ErrorReportBuilder(this.category, this.message);
        builder.cause = this.cause;
        builder.frequency = this.samplingRate;
        builder.reportOnce = this.reportOnce;
        return builder.build();
    }
}
