/*
 * Builds a "cvc_action" analytics event on each call and logs it with the action, the player's
 * origin and type, and whether it autoplays.
 */
package app.livingroom;

/**
 * Logs what happens to the live viewer count: it appears, it is tapped.
 */
public final class CvcAnalyticsLogger {
    public final ScopeSnapshot scopeSnapshot;

    public CvcAnalyticsLogger(InjectorLike injector) {
        this.scopeSnapshot = new ScopeSnapshot(1, injector);
    }

    public static void logAction(CvcAnalyticsLogger logger, String action, PlayerOrigin origin, PlayerType playerType, boolean autoplay) {
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, logger.scopeSnapshot)).newEvent("cvc_action", false);
        // Nothing is filled or logged while the event is disabled; a null origin or player type
        // goes out as a null value rather than being left out.
        if (event.isEnabled()) {
            event.putString("action", action);
            event.putString("player_origin", origin == null ? null : origin.name);
            event.putString("player_type", playerType == null ? null : playerType.toString());
            event.putBoolean("autoplay", autoplay);
            event.log();
        }
    }
}
