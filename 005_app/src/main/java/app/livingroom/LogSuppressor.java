/*
 * Fallback suppressor that only logs the close failure at warning level. The primary throwable is
 * ignored.
 */
package app.livingroom;

import java.io.Closeable;
import java.util.logging.Level;

public final class LogSuppressor implements Suppressor {
    public static final LogSuppressor INSTANCE = new LogSuppressor();

    @Override
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        SuppressionLogger.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
    }
}
