package app.livingroom;

/**
 * The overlay logger in place until one is installed: drops every line.
 */
public class NoOpDebugOverlayLogger {
    public static final NoOpDebugOverlayLogger INSTANCE = new NoOpDebugOverlayLogger();

    public void log(LogCategory category, String message) {
    }
}
