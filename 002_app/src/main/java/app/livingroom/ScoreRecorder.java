package app.livingroom;

/**
 * Record of one scoring call. It is built for every call, so it keeps the sampled flag that
 * decides whether it is logged.
 */
public final class ScoreRecorder implements SampleRecorder {
    public ExperimentInfo experiment;
    public String error;
    public final Scheduler scheduler;
    public final long sampleCount;
    public final boolean sampled;
    public final String loopName;
    public final String traceId;

    public ScoreRecorder(Scheduler s, long sc, boolean sampled, String ln, String ti) {
        this.scheduler = s;
        this.sampleCount = sc;
        this.sampled = sampled;
        this.loopName = ln;
        this.traceId = ti;
    }
}
