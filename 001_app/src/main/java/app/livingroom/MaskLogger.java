package app.livingroom;

/**
 * Logs the life of a mask effect in the camera: where it was opened, in which mode, and when it
 * was applied or removed.
 */
public class MaskLogger {
    private final AnalyticsLogger analyticsLogger;

    public MaskLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    private void log(String name, String key, String value) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        if (key != null) {
            event.put(key, value);
        }
        this.analyticsLogger.logEvent(event);
    }

    public final void logCaptureSource(String source) {
        log("mask_capture_source", "source", source);
    }

    public final void logInspirationMode(String mode) {
        log("mask_inspiration_mode", "mode", mode);
    }

    public final void logMaskApplied(String effectId) {
        log("mask_applied", "effect_id", effectId);
    }

    public final void logMaskRemoved(String effectId) {
        log("mask_removed", "effect_id", effectId);
    }

    public final void logSessionEnd() {
        log("mask_session_end", null, null);
    }
}
