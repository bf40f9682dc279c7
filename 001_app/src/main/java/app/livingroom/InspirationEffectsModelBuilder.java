package app.livingroom;

import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.google.common.collect.ImmutableList;

/** Mutable copy of an InspirationEffectsModel; its fields are set directly before build. */
public final class InspirationEffectsModelBuilder {
    public ImmutableList effectIds;
    public PlatformCameraShareConfiguration cameraShareConfiguration;
    public InspirationModelWithSource modelWithSource;
    public InspirationModelWithSource primaryModelWithSource;

    public InspirationEffectsModelBuilder(InspirationEffectsModel model) {
        ArgumentChecks.checkNotNull(model);
        this.effectIds = model.effectIds;
        this.cameraShareConfiguration = model.cameraShareConfiguration;
        this.modelWithSource = model.modelWithSource;
        this.primaryModelWithSource = model.primaryModelWithSource;
    }

    public final InspirationEffectsModel build() {
        return new InspirationEffectsModel(this);
    }

    public final void setInspirationModelWithSource(InspirationModelWithSource modelWithSource) {
        this.modelWithSource = modelWithSource;
    }

    /** The same as setInspirationModelWithSource, under the name the tone pill uses. */
    public final void addSource(InspirationModelWithSource modelWithSource) {
        setInspirationModelWithSource(modelWithSource);
    }
}
