/*
 * Sends error reports built from a category and a message, marked soft or not and carrying the
 * cause when one is given.
 */
package app.livingroom;

public final class ErrorReporter4 {
    private final ActionLinkHandler loggerProvider;

    /**
     * The logger is resolved from the provider on each call; a null cause leaves the builder's
     * cause untouched.
     */
    public final void reportError(String category, String message, Throwable cause, boolean isSoft) {
        ErrorReportBuilder builder = ErrorBuilder.create(category, message);
        builder.softError = isSoft;
        if (cause != null) {
            builder.cause = cause;
        }
        ErrorReporter7 errorLogger = (ErrorReporter7) loggerProvider.get();
        errorLogger.report(builder.build());
    }

    public ErrorReporter4(ActionLinkHandler loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
