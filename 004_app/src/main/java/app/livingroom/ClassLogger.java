package app.livingroom;

/** The log tag of a class: its simple name. */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(Class<?> type) {
        this.tag = type.getSimpleName();
    }
}
