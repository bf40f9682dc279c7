package app.livingroom;

import java.util.Map;

/**
 * The camera logger used when a session is given none: it keeps the session's extras and stages
 * but writes no line.
 */
public final class NoOpLogger extends CameraLogger {
    public NoOpLogger() {
        super("no_op");
    }

    @Override
    public void logEvent(String event, Map<String, String> values) {
    }

    @Override
    public void logErrorEvent(String event, Throwable error, Map<String, String> values, String severity) {
    }
}
