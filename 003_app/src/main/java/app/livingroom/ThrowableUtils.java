package app.livingroom;

import com.google.common.base.Throwables;

/**
 * Reads an error for logging: its full stack trace as text, or the first error of a given kind in
 * its chain of causes.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String stackTraceOf(Throwable throwable) {
        return Throwables.getStackTraceAsString(throwable);
    }

    /**
     * The throwable itself or the nearest of its causes that is a type; null when none is.
     */
    public static <T extends Throwable> T findCause(Throwable throwable, Class<T> type) {
        for (Throwable cause : Throwables.getCausalChain(throwable)) {
            if (type.isInstance(cause)) {
                return type.cast(cause);
            }
        }
        return null;
    }
}
