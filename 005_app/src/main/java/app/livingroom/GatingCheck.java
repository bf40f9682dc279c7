package app.livingroom;

/**
 * Whether the system trace records a marker's work: all markers while it is recording.
 */
public final class GatingCheck {
    private GatingCheck() {
    }

    public static boolean isEnabled(int markerId) {
        return TraceSection.isTracingEnabled();
    }
}
