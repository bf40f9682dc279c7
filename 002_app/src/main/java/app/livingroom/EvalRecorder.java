package app.livingroom;

/**
 * Sampled record of an evaluator's creation: the model it was built for, or the error that
 * stopped it.
 */
public final class EvalRecorder implements SampleRecorder {
    public ModelInfo info;
    public ExperimentInfo experiment;
    public String error;
    public final Scheduler scheduler;
    public final long sampleCount;
    public final String loopName;
    public final String traceId;

    /**
     * info, experiment and error start null and are set by the caller. The sampled flag is not
     * kept.
     */
    public EvalRecorder(Scheduler s, long sc, String ln, String ti) {
        this.scheduler = s;
        this.sampleCount = sc;
        this.loopName = ln;
        this.traceId = ti;
    }
}
