/*
 * Copies an inspiration effects model into public fields that callers change directly, then builds
 * a new model from them. All three ways to set the selected model with source write the same
 * field. Only setSelectedModel records the name "modelWithSource" in setFields.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/** Mutable copy of an InspirationEffectsModel; its fields are set directly before build. */
public final class InspirationEffectsModelBuilder {
    public ImmutableList effectIds;
    public PlatformCameraShareConfiguration cameraShareConfiguration;
    public InspirationModelWithSource modelWithSource;
    public InspirationModelWithSource primaryModelWithSource;
    public InspirationModelWithSource selectedPreCaptureModel;
    public ImmutableList currentModels;
    public ImmutableList alternateModels;
    public ImmutableList recentlyUsedModels;
    /** The names of the fields set on this builder since it was made. */
    public final Set<String> setFields = new HashSet<>();

    /**
     * Fails on a null model before reading it. The lists are shared with the source model by
     * reference.
     */
    public InspirationEffectsModelBuilder(InspirationEffectsModel model) {
        ArgumentChecks.checkNotNull(model);
        this.effectIds = model.effectIds;
        this.cameraShareConfiguration = model.cameraShareConfiguration;
        this.modelWithSource = model.modelWithSource;
        this.primaryModelWithSource = model.primaryModelWithSource;
        this.selectedPreCaptureModel = model.selectedPreCaptureModel;
        this.currentModels = model.currentModels;
        this.alternateModels = model.alternateModels;
        this.recentlyUsedModels = model.recentlyUsedModels;
    }

    public final InspirationEffectsModel build() {
        // Builds from the fields as they stand; setFields is not checked here.
        return new InspirationEffectsModel(this);
    }

    /**
     * Assigns only and records nothing in setFields.
     */
    public final void setInspirationModelWithSource(InspirationModelWithSource modelWithSource) {
        this.modelWithSource = modelWithSource;
    }

    public final void setSelectedModel(InspirationModelWithSource modelWithSource) {
        setInspirationModelWithSource(modelWithSource);
        // Records the name after assigning it; the set is a HashSet, so repeated calls keep one
        // entry.
        this.setFields.add("modelWithSource");
    }

    /** The same as setInspirationModelWithSource, under the name the tone pill uses. */
    public final void addSource(InspirationModelWithSource modelWithSource) {
        // Like setInspirationModelWithSource, this leaves setFields unchanged.
        setInspirationModelWithSource(modelWithSource);
    }
}
