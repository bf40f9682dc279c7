package app.livingroom;

/** Logs a permalink's load as points and annotations on the user flow it is part of. */
public final class UserFlowTrackingLogger extends TrackingLogger2 {
    public final PerformanceMarker flowLogger;

    public UserFlowTrackingLogger(PerformanceMarker flowLogger) {
        this.flowLogger = flowLogger;
    }
}
