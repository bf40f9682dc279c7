package app.livingroom;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/** Sorts a failed request's throwable into the service error code it is logged under. */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    public static ServiceErrorCode classify(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            return ServiceErrorCode.CANCELLED;
        }
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return ServiceErrorCode.CONNECTION_FAILURE;
            }
        }
        return ServiceErrorCode.ERROR;
    }
}
