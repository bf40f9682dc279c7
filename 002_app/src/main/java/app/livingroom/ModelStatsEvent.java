/*
 * Builds and logs one ml_loop_model_stats analytics event for a loop's model update. Whoever
 * creates it sets features and experiment, then calls send. The event is built and logged on the
 * scheduler's executor, reading the fields when that task runs.
 */
package app.livingroom;

/**
 * The record of how a model's features changed in an update, and the experiment it belongs to,
 * logged on the scheduler's executor when sent.
 */
public final class ModelStatsEvent implements SampleRecorder {
    public FeatureLists features;
    public ExperimentInfo experiment;
    public final Scheduler scheduler;
    public final long sampleCount;
    public final String loopName;
    public final String traceId;

    public ModelStatsEvent(Scheduler scheduler, long sampleCount, String loopName, String traceId) {
        this.scheduler = scheduler;
        this.sampleCount = sampleCount;
        this.loopName = loopName;
        this.traceId = traceId;
    }

    public final void send() {
        this.scheduler.executor.execute(() -> {
            AnalyticsEvent event = this.scheduler.logger.newEvent("ml_loop_model_stats");
            event.put("loop_name", this.loopName);
            event.put("model_id", this.traceId);
            event.put("sample_count", this.sampleCount);
            if (this.features != null) {
                // String.valueOf writes each list's own text form, and writes "null" for a null
                // list inside a non-null FeatureLists.
                event.put("previous_features", String.valueOf(this.features.previousFeatures));
                event.put("current_features", String.valueOf(this.features.currentFeatures));
            }
            // Both experiment fields are left out when no experiment is attached.
            if (this.experiment != null) {
                event.put("experiment_loop_name", this.experiment.loopName);
                event.put("experiment_phase", this.experiment.phase);
            }
            this.scheduler.logger.logEvent(event);
        });
    }
}
