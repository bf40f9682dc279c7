package app.livingroom;

/**
 * One overlay line: the message text and the category that supplies its colour.
 */
public final class LogEntry2 {
    public final String text;
    public final LogCategory category;

    public LogEntry2(final String text, final LogCategory category) {
        this.text = text;
        this.category = category;
    }
}
