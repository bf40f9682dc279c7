package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The update one model response brings to a model: each part is null when it is unchanged or
 * absent.
 */
public final class ModelRecord {
    public final String modelName;
    public final String modelId;
    public final String modelData;
    public final String serverFeatures;
    public final ImmutableList<FeatureGroup> featureGroups;
    public final ExperimentData experimentData;
    public final AnalyticsSampleWeights sampleWeights;

    public ModelRecord(String modelName, String modelId, String modelData, String serverFeatures,
            ImmutableList<FeatureGroup> featureGroups, ExperimentData experimentData, AnalyticsSampleWeights sampleWeights) {
        this.modelName = modelName;
        this.modelId = modelId;
        this.modelData = modelData;
        this.serverFeatures = serverFeatures;
        this.featureGroups = featureGroups;
        this.experimentData = experimentData;
        this.sampleWeights = sampleWeights;
    }
}
