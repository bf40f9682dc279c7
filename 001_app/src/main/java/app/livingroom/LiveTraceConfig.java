package app.livingroom;

/**
 * Whether a live stream is traced, how often a trace sample is taken and which source samples it.
 */
public final class LiveTraceConfig {
    public final boolean liveTraceEnabled;
    public final int liveTraceSampleIntervalInSeconds;
    public final int liveTraceSamplingSource;

    public LiveTraceConfig(boolean liveTraceEnabled, int liveTraceSampleIntervalInSeconds, int liveTraceSamplingSource) {
        this.liveTraceEnabled = liveTraceEnabled;
        this.liveTraceSampleIntervalInSeconds = liveTraceSampleIntervalInSeconds;
        this.liveTraceSamplingSource = liveTraceSamplingSource;
    }
}
