package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Models asked for together: the names of the models of one request. */
public final class ModelGroup {
    public final ImmutableList<String> modelNames;

    public ModelGroup(ImmutableList<String> modelNames) {
        this.modelNames = modelNames;
    }
}
