package app.livingroom;

import java.util.logging.Logger;

/**
 * Where exceptions thrown while closing, and dropped in favour of the first one, are logged.
 */
public final class SuppressionLogger {
    public static final Logger LOGGER = Logger.getLogger(SuppressionLogger.class.getName());

    private SuppressionLogger() {
    }
}
