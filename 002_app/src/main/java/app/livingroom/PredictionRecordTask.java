/*
 * Captures one sampled loop prediction at construction. When run, it turns that prediction into a
 * single "ml_loop_prediction" analytics event and logs it through the scheduler's logger.
 */
package app.livingroom;

/** Records a sampled prediction of a loop, with the count it was sampled one in. */
public final class PredictionRecordTask implements Runnable {
    public final Scheduler scheduler;
    public final PredictionValue prediction;
    public final long sampleCount;
    public final String loopName;
    public final String traceId;
    public final String error;
    public final ExperimentInfo experiment;

    public PredictionRecordTask(Scheduler scheduler, PredictionValue prediction, long sampleCount, String loopName, String traceId, String error, ExperimentInfo experiment) {
        this.scheduler = scheduler;
        this.prediction = prediction;
        this.sampleCount = sampleCount;
        this.loopName = loopName;
        this.traceId = traceId;
        this.error = error;
        this.experiment = experiment;
    }

    @Override
    public final void run() {
        AnalyticsEvent event = this.scheduler.logger.newEvent("ml_loop_prediction");
        event.put("loop_name", this.loopName);
        // The traceId is what the event reports as the model id.
        event.put("model_id", this.traceId);
        event.put("sample_count", this.sampleCount);
        // prediction must not be null, or run throws; its value may be null.
        event.put("prediction", this.prediction.value);
        event.put("error", this.error);
        // Without an experiment the event has no experiment fields at all, rather than null ones.
        if (this.experiment != null) {
            event.put("experiment_loop_name", this.experiment.loopName);
            event.put("experiment_phase", this.experiment.phase);
        }
        this.scheduler.logger.logEvent(event);
    }
}
