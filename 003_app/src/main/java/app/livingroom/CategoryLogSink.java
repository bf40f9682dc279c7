/*
 * Per-category log sink: plain or formatted messages, plus a per-category enabled check.
 */
package app.livingroom;

public interface CategoryLogSink {
    void log(LogCategory category, String message);
    void logFormatted(LogCategory category, String message, Object... args);
    boolean isEnabled(LogCategory category);
}
