/*
 * Builds and logs one ml_loop_model_evaluation analytics event for a loop's model update. The
 * creator fills the public versions and experiment fields, then calls send. The event is built and
 * logged on the scheduler's executor, so the fields are read when that task runs.
 */
package app.livingroom;

/**
 * The record of a model's evaluation after an update: which model versions it compares and the
 * experiment it belongs to, logged on the scheduler's executor when sent.
 */
public final class ModelEvaluationEvent implements SampleRecorder {
    /**
     * Optional; when null, the previous and current model ids are left out of the event.
     */
    public ModelVersionPair versions;
    public ExperimentInfo experiment;
    public final Scheduler scheduler;
    public final long sampleCount;
    public final String loopName;
    public final String traceId;

    public ModelEvaluationEvent(Scheduler scheduler, long sampleCount, String loopName, String traceId) {
        this.scheduler = scheduler;
        this.sampleCount = sampleCount;
        this.loopName = loopName;
        this.traceId = traceId;
    }

    public final void send() {
        // The fields are read only inside this task, so values set after send but before the task
        // runs still reach the event.
        this.scheduler.executor.execute(() -> {
            AnalyticsEvent event = this.scheduler.logger.newEvent("ml_loop_model_evaluation");
            event.put("loop_name", this.loopName);
            event.put("model_id", this.traceId);
            event.put("sample_count", this.sampleCount);
            if (this.versions != null) {
                event.put("previous_model_id", this.versions.previousModelId);
                event.put("current_model_id", this.versions.currentModelId);
            }
            if (this.experiment != null) {
                event.put("experiment_loop_name", this.experiment.loopName);
                event.put("experiment_phase", this.experiment.phase);
            }
            this.scheduler.logger.logEvent(event);
        });
    }
}
