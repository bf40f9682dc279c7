package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A group of a model's features: the group id and the ids of the features in it. */
public final class FeatureGroup {
    public final Long groupId;
    public final ImmutableList<Integer> featureIds;

    public FeatureGroup(Long groupId, ImmutableList<Integer> featureIds) {
        this.groupId = groupId;
        this.featureIds = featureIds;
    }

    @Override
    public String toString() {
        return "FeatureGroup{" + groupId + "=" + featureIds + "}";
    }
}
