package app.livingroom;

/**
 * Restarts the emergency push of configuration when the app goes to the background: the time and
 * reason of each restart are kept.
 */
public final class EmergencyPushResetHandler {
    public int restarts;
    public String lastReason;
    public long lastRestartMs;

    public EmergencyPushResetHandler(InjectorLike injector) {
    }

    public static synchronized void restart(EmergencyPushResetHandler handler, String reason) {
        handler.restarts++;
        handler.lastReason = reason;
        handler.lastRestartMs = System.currentTimeMillis();
    }
}
