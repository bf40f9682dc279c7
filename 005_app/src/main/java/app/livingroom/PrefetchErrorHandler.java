/*
 * Error callback for a PrefetchSession that reports each error as critical. The report is built
 * from a fixed category string and the exception's message, with the exception attached as cause
 * and a frequency of 1.
 */
package app.livingroom;

public final class PrefetchErrorHandler implements ErrorCallback {
    public final PrefetchSession session;

    public PrefetchErrorHandler(PrefetchSession prefetchSession) {
        this.session = prefetchSession;
    }

    @Override
    public final void onError(Throwable exception) {
        // The reporter comes from the session's scope, which must already be set when an error
        // arrives.
        ErrorReporter errorReporter = (ErrorReporter) Clock.getInstance(0, 16967, this.session.scope);
        ErrorBuilder builder = ErrorBuilder.newBuilder(StringTable.$const$string(1132), exception.getMessage());
        builder.critical = true;
        builder.cause = exception;
        builder.frequency = 1;
        errorReporter.report(builder.build());
    }
}
