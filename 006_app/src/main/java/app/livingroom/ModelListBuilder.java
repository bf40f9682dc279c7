/*
 * Mutable counterpart of ModelList: copy one in, replace its models with setModels, then hand the
 * builder to the ModelList constructor, which turns null models into an empty list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Builds a ModelList, empty or from another one. */
public final class ModelListBuilder {
    public int pageIndex;
    public ImmutableList models;

    public ModelListBuilder() {
    }

    public ModelListBuilder(ModelList modelList) {
        this.pageIndex = modelList.pageIndex;
        this.models = modelList.getModels();
    }

    public final void setModels(ImmutableList models) {
        this.models = models;
    }
}
