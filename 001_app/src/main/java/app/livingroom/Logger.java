package app.livingroom;

/**
 * Writes the app's log lines, as {@link Logger2} does: every static form (w, warn, e, error,
 * logError, logDebug, logFormatted, warnFormat ...) takes a tag, a message or a format and its
 * arguments, and an optional Throwable. A Logger made with {@link #create(Class)} carries its
 * class's name as tag.
 */
public class Logger extends Logger2 {
    private final String tag;

    protected Logger(String tag) {
        this.tag = tag;
    }

    /** A logger whose lines carry type's simple name as tag. */
    public static Logger create(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public String getTag() {
        return this.tag;
    }
}
