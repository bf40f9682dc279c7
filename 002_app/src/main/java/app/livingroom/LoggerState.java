package app.livingroom;

/**
 * What a duration logger's start and stop handlers share: when the measured span started, 0 while
 * none is running.
 */
public final class LoggerState {
    public long startTime;

    /** Starts a span for the state under the origin; a span already running goes on. */
    public final void startLogging(PlayerOrigin origin, DurationState state) {
        state.origin = origin;
        if (state.startTime == 0) {
            state.startTime = android.os.SystemClock.uptimeMillis();
            this.startTime = state.startTime;
        }
    }

    /** Ends the state's running span and adds its length to the time viewed. */
    public final void stopLogging(DurationState state) {
        if (state.startTime != 0) {
            state.totalMs += android.os.SystemClock.uptimeMillis() - state.startTime;
            state.startTime = 0;
        }
        this.startTime = 0;
    }
}
