/*
 * Sends a tag, message and exception straight to the owner's error logger.
 */
package app.livingroom;

public final class ErrorReporter5 {
    public final UploadController owner;

    public final void report(String tag, String message, Exception exception) {
        this.owner.errorLogger.logError(tag, message, exception);
    }

    public ErrorReporter5(UploadController owner) {
        this.owner = owner;
    }
}
