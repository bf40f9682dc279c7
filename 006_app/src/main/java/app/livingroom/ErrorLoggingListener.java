/*
 * Passes each error to the reporter under this class's simple name, with the throwable's message,
 * which is null when the throwable has none.
 */
package app.livingroom;

public final class ErrorLoggingListener implements ErrorCallback {

    public final ErrorReporter errorReporter;

    public ErrorLoggingListener(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onError(Throwable exc) {
        ErrorReporter errorReporter = this.errorReporter;
        String simpleName = getClass().getSimpleName();
        String message = exc.getMessage();
        errorReporter.report(simpleName, message);
    }
}
