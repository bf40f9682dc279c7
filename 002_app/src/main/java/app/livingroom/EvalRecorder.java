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

    /** Records the creation on the scheduler's executor: the model built, or the error. */
    public final void log() {
        this.scheduler.executor.execute(() -> {
            AnalyticsEvent event = this.scheduler.logger.newEvent("ml_loop_evaluator_init");
            event.put("loop_name", this.loopName);
            event.put("model_id", this.info == null ? null : this.info.modelId);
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
