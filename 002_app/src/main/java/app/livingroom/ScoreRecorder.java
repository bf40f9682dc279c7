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

    /** Records the feature extraction on the scheduler's executor, with its error if it failed. */
    public final void log() {
        this.scheduler.executor.execute(() -> {
            AnalyticsEvent event = this.scheduler.logger.newEvent("ml_loop_feature_extraction");
            event.put("loop_name", this.loopName);
            event.put("model_id", this.traceId);
            event.put("sample_count", this.sampleCount);
            event.put("error", this.error);
            if (this.experiment != null) {
                event.put("experiment_loop_name", this.experiment.loopName);
                event.put("experiment_phase", this.experiment.phase);
            }
            this.scheduler.logger.logEvent(event);
        });
    }
}
