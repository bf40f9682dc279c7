package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A model as last received: its id and data, its server features as JSON, its feature groups, experiment and sample weights. */
public final class ModelState {
    public final String modelId;
    public final String modelData;
    public final String serializedModel;
    public final ImmutableList<FeatureGroup> featureGroups;
    public final ExperimentInfo experiment;
    public final AnalyticsSampleWeights weights;

    public ModelState(String modelId, String modelData, String serializedModel, ImmutableList<FeatureGroup> featureGroups,
            ExperimentInfo experiment, AnalyticsSampleWeights weights) {
        this.modelId = modelId;
        this.modelData = modelData;
        this.serializedModel = serializedModel;
        this.featureGroups = featureGroups;
        this.experiment = experiment;
        this.weights = weights;
    }
}
