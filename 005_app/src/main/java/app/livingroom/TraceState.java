package app.livingroom;

/** Whether app tracing is on, so trace sections are worth opening. */
public final class TraceState {
    private TraceState() {
    }

    public static boolean isEnabled() {
        return TraceSection.isTracingEnabled();
    }
}
