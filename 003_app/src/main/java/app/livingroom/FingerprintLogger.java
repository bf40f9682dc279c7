package app.livingroom;

/** Logs the fingerprint dialogs' events that are not part of a payments flow step. */
public final class FingerprintLogger {
    private final AnalyticsLogger analyticsLogger;

    public FingerprintLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** Fingerprint can no longer be used (sensor gone or no finger enrolled) while a check was due. */
    public final void handleUnavailable(boolean duringSetup) {
        AnalyticsEvent event = new AnalyticsEvent("payments_fingerprint_unavailable");
        event.putString("during_setup", String.valueOf(duringSetup));
        this.analyticsLogger.logEvent(event);
    }
}
