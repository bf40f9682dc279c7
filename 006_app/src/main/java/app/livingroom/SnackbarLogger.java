package app.livingroom;

/** Logs a snackbar's steps: into its funnel, and as single events. */
public final class SnackbarLogger {
    public final FunnelLogger markerLogger;
    public final EventLogger eventLogger;

    public SnackbarLogger(FunnelLogger markerLogger, EventLogger eventLogger) {
        this.markerLogger = markerLogger;
        this.eventLogger = eventLogger;
    }
}
