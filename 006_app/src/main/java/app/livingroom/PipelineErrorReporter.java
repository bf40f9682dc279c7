/*
 * Turns a media pipeline exception into a forced error report under a fixed category, with the
 * exception's message, the exception itself as cause, and frequency 1.
 */
package app.livingroom;

public final class PipelineErrorReporter implements ErrorCallback3 {
    public final ErrorReporter7 errorReporter;

    public PipelineErrorReporter(ErrorReporter7 errorReporter7) {
        this.errorReporter = errorReporter7;
    }

    public final void onPipelineError(Exception exception) {
        ErrorReporter7 reporter = this.errorReporter;
        ErrorReportBuilder builder = ErrorBuilder.newBuilder("pr_media_pipeline_exception", exception.getMessage());
        builder.forceReport = true;
        builder.cause = exception;
        builder.frequency = 1;
        reporter.report(builder.build());
    }
}
