package app.livingroom;

/**
 * The phase of the app's start the process is in (binding 25743), which performance markers
 * note beside their timings.
 */
public final class AppStartupTracker {
    public enum Phase {
        COLD_START,
        STARTED
    }

    public volatile Phase currentPhase = Phase.COLD_START;
}
