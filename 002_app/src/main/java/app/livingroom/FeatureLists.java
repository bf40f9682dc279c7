package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The feature ids of a model before and after one update. */
public final class FeatureLists {
    public final ImmutableList previousFeatures;
    public final ImmutableList currentFeatures;

    public FeatureLists(ImmutableList previousFeatures, ImmutableList currentFeatures) {
        this.previousFeatures = previousFeatures;
        this.currentFeatures = currentFeatures;
    }
}
