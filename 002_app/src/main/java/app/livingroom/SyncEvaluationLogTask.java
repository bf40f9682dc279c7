/*
 * Runs as a Runnable that builds one loop-features mutation and sends it through the manager's
 * client. It combines the given features with those the unlogged evaluator computes from the
 * request's features, and adds the actor, loop name, trace and task type. Experiment and model
 * fields are added only when they are present.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.Arrays;

/**
 * Sends the features a model was scored on to the server, the logged ones followed by those the
 * logged evaluator leaves out.
 */
public final class SyncEvaluationLogTask implements Runnable {
    public final SyncLoopManager manager;
    public final SparseFeatures features;
    public final BaseEvaluator unloggedView;
    public final ScoringRequest request;
    public final Integer type;
    public final ExperimentInfo experiment;
    public final String modelId;

    public SyncEvaluationLogTask(SyncLoopManager manager, SparseFeatures features, BaseEvaluator unloggedView, ScoringRequest request, Integer type, ExperimentInfo experiment, String modelId) {
        this.manager = manager;
        this.features = features;
        this.unloggedView = unloggedView;
        this.request = request;
        this.type = type;
        this.experiment = experiment;
        this.modelId = modelId;
    }

    @Override
    public final void run() {
        // Keys and values both come from this one combined set, so the nth key lines up with the
        // nth value in the two strings, for example "[3, 7]" paired with "[0.5, 1.0]".
        SparseFeatures all = this.features.concat(this.unloggedView.evaluate(this.request.features));
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("actor_id", this.manager.userId);
        input.put("loop_name", this.request.modelName);
        input.put("trace", this.request.traceId);
        input.put("task_type", this.type);
        input.put("feature_keys", Arrays.toString(all.indices));
        input.put("feature_values", Arrays.toString(all.values));
        // Without an experiment, both experiment fields are left out of the input rather than sent
        // as null.
        if (this.experiment != null) {
            input.put("experiment_loop_name", this.experiment.loopName);
            input.put("experiment_phase", this.experiment.phase);
        }
        if (this.modelId != null) {
            input.put("model_id", this.modelId);
        }
        LoopFeaturesMutation mutation = new LoopFeaturesMutation();
        mutation.setParam("input", input);
        this.manager.modelNames.client.mutate(GraphQLRequest.forMutation(mutation));
    }
}
