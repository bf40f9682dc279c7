/*
 * Each run sends one ml_loop_features event. The logged features are joined with the unlogged
 * evaluator's output for inputs and sent with the loop, trace, model and prediction. The
 * experiment's loop name and phase are added when an experiment is given.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.List;

/**
 * Logs the features a model was scored on, the logged ones followed by those the logged evaluator
 * leaves out, with the score when there is one.
 */
public final class AsyncEvaluationLogTask implements Runnable {
    public final AsyncLoopManager manager;
    public final SparseFeatures features;
    public final BaseEvaluator unloggedView;
    public final List inputs;
    public final String loopName;
    public final String traceId;
    public final String modelId;
    public final String prediction;
    public final ExperimentInfo experiment;

    public AsyncEvaluationLogTask(AsyncLoopManager manager, SparseFeatures features, BaseEvaluator unloggedView, List inputs, String loopName, String traceId, String modelId, String prediction, ExperimentInfo experiment) {
        this.manager = manager;
        this.features = features;
        this.unloggedView = unloggedView;
        this.inputs = inputs;
        this.loopName = loopName;
        this.traceId = traceId;
        this.modelId = modelId;
        this.prediction = prediction;
        this.experiment = experiment;
    }

    @Override
    public final void run() {
        // The unlogged evaluator runs here, on whatever thread runs this task, not when the task
        // was built.
        SparseFeatures all = this.features.concat(this.unloggedView.evaluate(this.inputs));
        AnalyticsEvent event = this.manager.logger.newEvent("ml_loop_features");
        event.put("loop_name", this.loopName);
        event.put("trace_id", this.traceId);
        event.put("model_id", this.modelId);
        event.put("prediction", this.prediction);
        // Indices and values are written as bracketed lists such as [3, 7] that match position by
        // position.
        event.put("feature_keys", Arrays.toString(all.indices));
        event.put("feature_values", Arrays.toString(all.values));
        // Without an experiment, the two experiment keys are left out.
        if (this.experiment != null) {
            event.put("experiment_loop_name", this.experiment.loopName);
            event.put("experiment_phase", this.experiment.phase);
        }
        this.manager.logger.logEvent(event);
    }
}
