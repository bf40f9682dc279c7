package app.livingroom;

/**
 * Writes the app's log lines, as {@link Logger2} does: a tag, a message or a format and its
 * arguments, and an optional Throwable, in every form (warn, logWarn, error, logError, debug ...).
 */
public final class AppLog extends Logger2 {
    private AppLog() {
    }
}
