package app.livingroom;

import com.google.common.collect.ImmutableList;

/** One page of the effects the camera offers: its index among the pages and its models. */
public final class ModelList {
    public final int pageIndex;
    private final ImmutableList models;

    public ModelList(ModelListBuilder builder) {
        this.pageIndex = builder.pageIndex;
        this.models = builder.models == null ? ImmutableList.of() : builder.models;
    }

    public final ImmutableList getModels() {
        return this.models;
    }
}
