package app.livingroom;

/**
 * Gathers an error report. Reports are recoverable and sampled once in every frequency unless set
 * otherwise.
 */
public class ErrorReportBuilder {
    public final String category;
    public final String message;
    public Throwable cause;
    public boolean recoverable = true;
    public boolean softError = true;
    public boolean critical;
    public boolean forceReport;
    public int severity;
    public int frequency = 1;
    public boolean reportOnce;
    public Object inspirationData;

    public ErrorReportBuilder(String category, String message) {
        this.category = category;
        this.message = message;
    }

    public ErrorReport build() {
        return new ErrorReport(this);
    }
}
