package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The model an evaluator was built for: its id and the names of the features it reads.
 */
public final class ModelInfo {
    public final String modelId;
    public final ImmutableList featureNames;

    public ModelInfo(String modelId, ImmutableList featureNames) {
        this.modelId = modelId;
        this.featureNames = featureNames;
    }
}
