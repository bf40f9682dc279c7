/*
 * Holds in final fields everything one label event needs. run asks the manager's logger for a new
 * "ml_loop_label" event, fills it with the loop, trace and model ids, the sample's LABEL value and
 * its two timestamps, and logs it through the same logger.
 */
package app.livingroom;

/** Logs a label of a loop's trace as an analytics event. */
public final class AsyncLabelLogTask implements Runnable {
    public final AsyncLoopManager manager;
    public final AnalyticsSample label;
    public final String loopName;
    public final String traceId;
    public final String modelId;
    public final ExperimentInfo experiment;

    public AsyncLabelLogTask(AsyncLoopManager manager, AnalyticsSample label, String loopName, String traceId, String modelId, ExperimentInfo experiment) {
        this.manager = manager;
        this.label = label;
        this.loopName = loopName;
        this.traceId = traceId;
        this.modelId = modelId;
        this.experiment = experiment;
    }

    @Override
    public final void run() {
        AnalyticsEvent event = this.manager.logger.newEvent("ml_loop_label");
        event.put("loop_name", this.loopName);
        event.put("trace_id", this.traceId);
        event.put("model_id", this.modelId);
        event.put("label", this.label.booleanValues.get("LABEL"));
        event.put("label_timestamp", this.label.labelTimestamp);
        event.put("timestamp", this.label.timestampMs);
        // A null experiment leaves both experiment keys out of the event rather than logging them
        // empty.
        if (this.experiment != null) {
            event.put("experiment_loop_name", this.experiment.loopName);
            event.put("experiment_phase", this.experiment.phase);
        }
        this.manager.logger.logEvent(event);
    }
}
