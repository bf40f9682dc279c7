package app.livingroom;

import java.io.IOException;

/**
 * Reads a failure: it is a network error when an IOException lies in its causes, and a retry may
 * work for a network error or when the caller says the failure is retriable.
 */
public final class ExceptionInterpreter {
    public final Throwable throwable;
    public final boolean retriable;

    public ExceptionInterpreter(Throwable throwable, Boolean retriable) {
        this.throwable = throwable;
        this.retriable = retriable != null && retriable;
    }

    public boolean isNetworkError() {
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return true;
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return false;
    }

    public boolean mayRetry() {
        return retriable || isNetworkError();
    }
}
