package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A copy of what the loggers read of a model at one time: its id, sample weights and feature ids. */
public final class ModelSnapshot {
    public final String modelId;
    public final AnalyticsSampleWeights sampleWeights;
    public final ImmutableList<Integer> features;

    public ModelSnapshot(String modelId, AnalyticsSampleWeights sampleWeights, ImmutableList<Integer> features) {
        this.modelId = modelId;
        this.sampleWeights = sampleWeights;
        this.features = features;
    }

    /** A builder starting from snapshot; from nothing, weights DEFAULT and no features, when it is null. */
    public static Builder toBuilder(ModelSnapshot snapshot) {
        Builder builder = new Builder();
        if (snapshot != null) {
            builder.modelId = snapshot.modelId;
            builder.sampleWeights = snapshot.sampleWeights;
            builder.features = snapshot.features;
        }
        return builder;
    }

    public static final class Builder {
        public String modelId;
        public AnalyticsSampleWeights sampleWeights = AnalyticsSampleWeights.DEFAULT;
        public ImmutableList<Integer> features = ImmutableList.of();

        public ModelSnapshot build() {
            return new ModelSnapshot(this.modelId, this.sampleWeights, this.features);
        }
    }
}
