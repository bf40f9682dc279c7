package app.livingroom;

/**
 * Where React code writes its debug overlay lines.
 */
public final class DebugOverlayLog {
    public static NoOpDebugOverlayLogger logger = NoOpDebugOverlayLogger.INSTANCE;

    private DebugOverlayLog() {
    }
}
